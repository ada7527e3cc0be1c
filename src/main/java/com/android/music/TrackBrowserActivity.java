package com.android.music;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import app.dispatch.TypedCallback;
import media.MediaStoreHelper;
import model.TrackState;

/** The tracks of an album ("album", a Long), of one artist when "artist" (a String id) is given; "aTitle" is the title. */
public class TrackBrowserActivity extends ListActivity {
    public static final String[] CURSOR_COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
    /** The row tapped last: playback starts there. */
    public static int mode;
    public boolean isNowPlaying;
    /** The track the screen's menu acts on; 0 or less while none is. */
    public long selectedId;

    /** The playing track and repeat mode a list shows; -1 while no track plays. */
    public static final class PlayState {
        public long trackId = -1;
        public int repeatMode;
    }

    public final ArrayList<TrackState> tracks = new ArrayList<>();
    public final BroadcastReceiver nowPlayingListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshTrackList();
        }
    };
    public final BroadcastReceiver trackListListener = nowPlayingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("aTitle"));
        refreshTrackList();
    }

    public ArrayList<TrackState> getTracks() {
        return tracks;
    }

    public void refreshTrackList() {
        String where = MediaStore.Audio.Media.ALBUM_ID + " = ?";
        String[] args = {String.valueOf(getIntent().getLongExtra("album", -1))};
        String artist = getIntent().getStringExtra("artist");
        if (artist != null) {
            where += " AND " + MediaStore.Audio.Media.ARTIST_ID + " = ?";
            args = new String[] {args[0], artist};
        }
        tracks.clear();
        ArrayList<String> titles = new ArrayList<>();
        try (Cursor c = MediaStoreHelper.query(MusicUtils.MEDIA_URI, CURSOR_COLUMNS, where, args, MediaStore.Audio.Media.TRACK)) {
            while (c != null && c.moveToNext()) {
                TrackState track = new TrackState();
                track.id = c.getLong(0);
                track.title = c.getString(1);
                track.artist = c.getString(2);
                tracks.add(track);
                titles.add(track.title);
            }
        }
        setListAdapter(new TrackListAdapter(this, titles));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        mode = position;
        TaskExecutor.submit(new TypedCallback(this, 1));
    }
}
