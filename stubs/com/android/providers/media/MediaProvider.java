// Stand-in for the device's media provider (authority "media"): the audio media, artists, albums (their art files
// inserted at albumart), playlists and playlist members of external storage, over SQLite. Tests and the start register
// it with Robolectric.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MediaProvider extends ContentProvider {
    private static final int MEDIA = 1, MEDIA_ID = 2, ARTISTS = 3, ARTIST_ALBUMS = 4, ALBUMS = 5, PLAYLISTS = 6, MEMBERS = 7, MEMBER = 8, ALBUM_ART = 9;
    /**
     * Only these external audio paths match; any other path, such as the internal volume or images
     * and video, throws IllegalArgumentException here, where the device's provider serves them.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "external/audio/media", MEDIA);
        MATCHER.addURI("media", "external/audio/media/#", MEDIA_ID);
        MATCHER.addURI("media", "external/audio/artists", ARTISTS);
        MATCHER.addURI("media", "external/audio/artists/#/albums", ARTIST_ALBUMS);
        MATCHER.addURI("media", "external/audio/albums", ALBUMS);
        MATCHER.addURI("media", "external/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "external/audio/playlists/#/members", MEMBERS);
        MATCHER.addURI("media", "external/audio/playlists/#/members/#", MEMBER);
        MATCHER.addURI("media", "external/audio/albumart", ALBUM_ART);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name gives an in-memory database, so all inserted rows are lost when the provider
        // is made again, unlike the device's provider, which keeps its data in a file.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE names (_id INTEGER PRIMARY KEY, kind TEXT, name TEXT, UNIQUE (kind, name))");
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, artist TEXT, artist_id INTEGER,"
                        + " album TEXT, album_id INTEGER, track INTEGER, duration INTEGER, is_music INTEGER DEFAULT 1,"
                        + " is_podcast INTEGER DEFAULT 0, date_added INTEGER, volume_name TEXT DEFAULT 'external_primary')");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT)");
                db.execSQL("CREATE TABLE album_art (album_id INTEGER PRIMARY KEY, _data TEXT)");
                db.execSQL("CREATE TABLE playlist_members (_id INTEGER PRIMARY KEY, playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)");
                db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, lower(artist) AS artist_key,"
                        + " COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks FROM audio GROUP BY artist_id");
                db.execSQL("CREATE VIEW artist_albums AS SELECT a.artist_id, a.album_id AS _id, a.album_id, a.album, lower(a.album) AS album_key,"
                        + " (SELECT COUNT(*) FROM audio b WHERE b.album_id = a.album_id) AS numsongs, COUNT(*) AS numsongs_by_artist,"
                        + " (SELECT _data FROM album_art WHERE album_id = a.album_id) AS album_art FROM audio a GROUP BY a.artist_id, a.album_id");
                db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album_id, album, lower(album) AS album_key, artist,"
                        + " COUNT(*) AS numsongs, COUNT(*) AS numsongs_by_artist, (SELECT _data FROM album_art WHERE album_id = audio.album_id)"
                        + " AS album_art FROM audio GROUP BY album_id");
                db.execSQL("CREATE VIEW members AS SELECT m._id, m.playlist_id, m.audio_id, m.play_order, a.title, a.artist, a.album,"
                        + " a._data FROM playlist_members m JOIN audio a ON a._id = m.audio_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int match = MATCHER.match(uri);
        switch (match) {
            case MEDIA_ID:
                selection = and("_id = ?", selection);
                selectionArgs = prepend(uri.getLastPathSegment(), selectionArgs);
            case MEDIA:
                builder.setTables("audio");
                break;
            case ARTISTS:
                builder.setTables("artists");
                break;
            case ARTIST_ALBUMS:
                builder.setTables("artist_albums");
                selection = and("artist_id = ?", selection);
                selectionArgs = prepend(uri.getPathSegments().get(3), selectionArgs);
                break;
            case ALBUMS:
                builder.setTables("albums");
                break;
            case PLAYLISTS:
                builder.setTables("playlists");
                break;
            case MEMBERS:
                builder.setTables("members");
                selection = and("playlist_id = ?", selection);
                selectionArgs = prepend(uri.getPathSegments().get(3), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return builder.query(helper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        values = new ContentValues(values);
        String table;
        switch (MATCHER.match(uri)) {
            case MEDIA:
                table = "audio";
                if (!values.containsKey("artist_id")) values.put("artist_id", nameId(db, "artist", values.getAsString("artist")));
                if (!values.containsKey("album_id")) values.put("album_id", nameId(db, "album", values.getAsString("album")));
                if (!values.containsKey("date_added")) values.put("date_added", System.currentTimeMillis() / 1000);
                break;
            case PLAYLISTS:
                table = "playlists";
                break;
            case ALBUM_ART:
                table = "album_art";
                break;
            case MEMBERS:
                table = "playlist_members";
                values.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return ContentUris.withAppendedId(uri, db.insert(table, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (MATCHER.match(uri)) {
            case MEDIA_ID:
                selection = and("_id = ?", selection);
                selectionArgs = prepend(uri.getLastPathSegment(), selectionArgs);
            case MEDIA:
                return helper.getWritableDatabase().delete("audio", selection, selectionArgs);
            case MEMBERS:
                return helper.getWritableDatabase().delete("playlist_members", and("playlist_id = ?", selection),
                        prepend(uri.getPathSegments().get(3), selectionArgs));
            // Deleting playlists or any other URI not listed throws here, while the device's
            // provider deletes playlists too.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /** Only the move of a playlist member ("move" = true): the member at place from goes to place play_order. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any other update, such as a change to an audio row or a playlist name, throws here,
        // unlike the device's provider.
        if (MATCHER.match(uri) != MEMBER || !"true".equals(uri.getQueryParameter("move"))) throw new UnsupportedOperationException("update " + uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        ArrayList<Long> members = new ArrayList<>();
        try (Cursor c = db.query("playlist_members", new String[] {"_id"}, "playlist_id = ?", new String[] {uri.getPathSegments().get(3)},
                null, null, "play_order")) {
            while (c.moveToNext()) members.add(c.getLong(0));
        }
        members.add(values.getAsInteger("play_order"), members.remove(Integer.parseInt(uri.getLastPathSegment())));
        for (int i = 0; i < members.size(); i++) {
            ContentValues order = new ContentValues();
            order.put("play_order", i);
            db.update("playlist_members", order, "_id = ?", new String[] {String.valueOf(members.get(i))});
        }
        return members.size();
    }

    /** The delete request of Android 11 and newer: a pending intent to the device's consent screen. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) return super.call(method, arg, extras);
        // The pending intent wraps an intent whose action is the method name, not the device's
        // consent screen, and nothing is deleted when it is sent.
        Intent consent = new Intent(method).putExtras(extras);
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, consent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type for any URI here, unlike the device's provider, which returns a type for
        // its media URIs.
        return null;
    }

    /** The id the provider gives an artist or album name: one id per name, as the device's scanner does. */
    private static long nameId(SQLiteDatabase db, String kind, String name) {
        ContentValues key = new ContentValues();
        key.put("kind", kind);
        key.put("name", name);
        db.insertWithOnConflict("names", null, key, SQLiteDatabase.CONFLICT_IGNORE);
        try (Cursor c = db.query("names", new String[] {"_id"}, "kind = ? AND name = ?", new String[] {kind, name}, null, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static String and(String condition, String selection) {
        return selection == null ? condition : condition + " AND (" + selection + ")";
    }

    private static String[] prepend(String arg, String[] args) {
        String[] all = new String[(args == null ? 0 : args.length) + 1];
        all[0] = arg;
        if (args != null) System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }
}
