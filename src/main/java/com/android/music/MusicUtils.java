package com.android.music;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.QuantityStrings;
import com.valrezo.tools.ResourceCache;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;

import app.artists.BaseListFragment;
import app.dispatch.ActionDispatcher;
import app.dispatch.OpenQueueTask;
import app.dispatch.PlaybackService;
import app.player.Player;
import controls.PlaybackControls;
import media.MediaStoreHelper;
import media.PlaylistStore;
import media.PlaylistTrack;
import model.AlbumSource;
import model.ArtistSource;
import model.TrackState;
import music.musicplayer.blue.R;

/** The app's helpers for media, playlists and the playback service. */
public final class MusicUtils {
    public static final Uri MEDIA_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /** The title of the list screens' header. */
    public static int labelId = R.string.artists_title;
    /** The picture the player screens show blurred behind them: the playing track's album art, null for none. */
    public static Bitmap backgroundSource;
    /** The play queue that the bound playback service plays, null until a screen binds it. */
    public static PlaybackService service;
    /** The index of the browser tab shown, among the tab bar's tabs. */
    public static int activeTab;

    /** The string in the language chosen in the settings (see ResourceCache). */
    public static String getString(int resId) {
        return (ResourceCache.resources != null ? ResourceCache.resources : BaseApplication.instance.getResources()).getString(resId);
    }

    /** Tells the playback service that the settings changed. */
    public static void onSettingsChanged() {
        BaseApplication.instance.sendBroadcast(new Intent("com.valrezo.music.settingsChanged"));
    }

    public static String formatString(int resId, String arg) {
        return BaseApplication.instance.getString(resId, arg);
    }

    public static void bindActivity(Activity activity) {
        bind(activity.getApplicationContext());
    }

    /** Binds the playback service (Player) once; the queue's calls reach it as soon as it is connected. */
    private static void bind(Context context) {
        if (service != null) return;
        service = new PlaybackService(context);
        context.bindService(new Intent(context, Player.class), service, Context.BIND_AUTO_CREATE);
    }

    public static PlaybackService getService() {
        return service;
    }

    /** Throws when no service is bound. */
    public static void checkService() {
        if (service == null) throw new IllegalStateException("The playback service is not bound");
    }

    public static long getCurrentAudioId() {
        return service == null ? -1 : service.getTrackId();
    }

    /** The tracks on the unmounted storage are gone: the queue empties. */
    public static void onMediaUnmounted() {
        if (service != null) service.open(new long[0], -1);
    }

    /** For example "2 albums | 5 songs"; an unknown artist shows its songs only. */
    public static String makeArtistSummary(int albums, int tracks, boolean unknown) {
        String songs = QuantityStrings.format(R.plurals.Nsongs, tracks, new Object[] {tracks});
        return unknown ? songs : QuantityStrings.format(R.plurals.Nalbums, albums, new Object[] {albums}) + " | " + songs;
    }

    public static Uri getAlbumArtUri(long albumId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /** The album art of the track's album (the albums' album_art file); null when the album has none. */
    public static Bitmap getArtwork(long trackId) {
        String album;
        try (Cursor c = MediaStoreHelper.query(MEDIA_URI, new String[] {MediaStore.Audio.Media.ALBUM_ID}, MediaStore.Audio.Media._ID + " = ?",
                new String[] {String.valueOf(trackId)}, null)) {
            if (c == null || !c.moveToFirst()) return null;
            album = c.getString(0);
        }
        try (Cursor c = MediaStoreHelper.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Audio.Albums.ALBUM_ART},
                MediaStore.Audio.Albums._ID + " = ?", new String[] {album}, null)) {
            String path = c != null && c.moveToFirst() ? c.getString(0) : null;
            return path == null ? null : BitmapFactory.decodeFile(path);
        }
    }

    public static long[] getArtistTrackIds(ArtistSource artist) {
        return trackIds(MediaStore.Audio.Media.ARTIST_ID + " = ? AND is_music = 1", artist.id, "album_id, track");
    }

    public static long[] getAlbumTrackIds(AlbumSource album) {
        return trackIds(MediaStore.Audio.Media.ALBUM_ID + " = ? AND is_music = 1", album.id, "track");
    }

    /** The tracks of a selected artist or album, none for anything else. */
    public static long[] getTrackIds(Object selection) {
        if (selection instanceof ArtistSource) return getArtistTrackIds((ArtistSource) selection);
        if (selection instanceof AlbumSource) return getAlbumTrackIds((AlbumSource) selection);
        return new long[0];
    }

    public static long[] trackIds(String where, long id, String order) {
        try (Cursor c = MediaStoreHelper.query(MEDIA_URI, new String[] {MediaStore.Audio.Media._ID}, where, new String[] {String.valueOf(id)}, order)) {
            long[] ids = new long[c == null ? 0 : c.getCount()];
            for (int i = 0; i < ids.length && c.moveToPosition(i); i++) ids[i] = c.getLong(0);
            return ids;
        }
    }

    public static long[] convertTracks(ArrayList<TrackState> tracks) {
        long[] ids = new long[tracks.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = tracks.get(i).id;
        return ids;
    }

    /** Plays the tracks from position and opens the now-playing screen; forceShuffle turns the queue's shuffle on first. */
    public static void launchTrackAction(int position, Activity activity, boolean forceShuffle, long[] list) {
        bindActivity(activity);
        if (forceShuffle) service.setMode(1);
        TaskExecutor.submit(new OpenQueueTask(service, list, position));
        activity.startActivity(new Intent(activity, MediaPlaybackActivity.class));
    }

    /** Plays the tracks from the first. */
    public static void playAll(long[] list) {
        bind(BaseApplication.instance);
        TaskExecutor.submit(new OpenQueueTask(service, list, 0));
    }

    public static void playPlaylist(Activity activity, long playlistId) {
        ArrayList<PlaylistTrack> tracks = PlaylistStore.getTracks(playlistId);
        long[] ids = new long[tracks.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = tracks.get(i).audioId;
        launchTrackAction(0, activity, false, ids);
    }

    /**
     * Group 0, as the screens' menu handlers take it: the play queue (12), a new playlist (4), then (3) the favourites
     * and each playlist, which ActionDispatcher adds once it has read them.
     */
    public static void addPlaylistMenuItems(Context context, SubMenu sub) {
        sub.add(0, 12, 0, R.string.queue);
        sub.add(0, 4, 0, R.string.new_playlist);
        TaskExecutor.submit(new ActionDispatcher(sub, 2));
    }

    /** Appends the tracks to the playlist; a negative id is one of the app's own (-4 the favourites). */
    public static void addToPlaylist(Context context, long[] ids, long playlistId) {
        if (playlistId < 0) {
            ArrayList<Long> list = new ArrayList<>();
            for (long id : ids) list.add(id);
            PlaybackControls.addToPlaylist(true, list, (int) playlistId);
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        int base;
        try (Cursor c = resolver.query(members, new String[] {"count(*)"}, null, null, null)) {
            c.moveToFirst();
            base = c.getInt(0);
        }
        ContentValues[] rows = new ContentValues[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, ids[i]);
            rows[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base + i);
        }
        resolver.bulkInsert(members, rows);
    }

    public static void removeFromPlaylist(Context context, long[] ids, long playlistId) {
        context.getContentResolver().delete(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                MediaStore.Audio.Playlists.Members.AUDIO_ID + " IN (" + TextUtils.join(",", Collections.nCopies(ids.length, "?")) + ")", idArgs(ids));
    }

    private static String[] idArgs(long[] ids) {
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) args[i] = String.valueOf(ids[i]);
        return args;
    }

    public static String getTrackPath(long id) {
        try (Cursor c = MediaStoreHelper.query(MEDIA_URI, new String[] {MediaStore.Audio.Media.DATA}, MediaStore.Audio.Media._ID + " = ?",
                new String[] {String.valueOf(id)}, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Remembers the browser tab last shown. */
    public static void setActiveTab(Activity activity, int tabId) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("activetab", tabId).apply();
    }

    /** A tap on another tab than the one shown (currentTabId) remembers it and opens its screen in place of this one. */
    public static void processTabClick(Activity activity, View tab, int currentTabId) {
        int id = tab.getId();
        if (id == currentTabId) return;
        activeTab = ((ViewGroup) tab.getParent()).indexOfChild(tab);
        setActiveTab(activity, id);
        Class<?> screen = id == R.id.nowplayingtab ? MediaPlaybackActivity.class : id == R.id.songtab ? TrackBrowserActivity.class : MainActivityNew.class;
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }

    /** Shows the picture in the view, blurred or sharp as asked (Android 12 and newer). */
    public static void loadBlurredBackground(int index, Bitmap source, Activity activity, ImageView view, boolean blur) {
        if (view == null) return;
        view.setImageBitmap(source);
        if (Build.VERSION.SDK_INT >= 31) view.setRenderEffect(blur ? RenderEffect.createBlurEffect(25, 25, Shader.TileMode.CLAMP) : null);
    }

    /** Reloads the list the main screen shows. */
    public static void updateMainActivity(MainActivityNew activity) {
        Fragment fragment = activity.getFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseListFragment) ((BaseListFragment) fragment).reload();
    }
}
