package com.android.music;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrezo.tools.ContextTools;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import app.artists.MediaScanTask;
import app.artists.MoveTrackTask;
import app.artists.TrackBrowserState;
import app.dispatch.ActionDispatcher;
import app.dispatch.BackgroundActionDispatcher;
import app.dispatch.DelegatingAction;
import app.dispatch.MediaDeleteTask;
import app.dispatch.PlaybackTaskRunner;
import app.dispatch.TypedCallback;
import media.MediaStoreHelper;
import model.TrackState;
import music.musicplayer.blue.R;
import rows.TrackItem;

/**
 * The tracks of an album ("album", a Long), of one artist when "artist" (a String id) is given, of a playlist
 * ("playlist", a Long; -4 the favourites) or of the play queue ("nowplaying"); "aTitle" is the title. The playing
 * track's album art shows behind them, blurred while no track's menu is open.
 */
public class TrackBrowserActivity extends AppCompatActivity {
    public static final String[] CURSOR_COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
    /** The row tapped last: playback starts there. */
    public static int clickedPosition;
    public boolean isNowPlaying;
    /** The track the screen's menu acts on; 0 or less while none is. */
    public long selectedId;
    /** The playlist or queue shown; the share and move tasks work through it. */
    public TrackBrowserState state;
    public ListView list;
    /** The playing track and repeat mode the list shows (app.dispatch.PlaybackTaskRunner kind 2). */
    public final PlayState playState = new PlayState();

    /** The playing track and repeat mode a list shows; -1 while no track plays. */
    public static final class PlayState {
        public long trackId = -1;
        public int repeatMode;
    }

    /** The "play all" button: plays the list from its first track. */
    public static final class PlayAllAction implements View.OnClickListener {
        public final TrackBrowserActivity activity;

        public PlayAllAction(TrackBrowserActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            TaskExecutor.submit(new DelegatingAction(this, 4));
        }
    }

    public final ArrayList<TrackState> tracks = new ArrayList<>();
    public final BroadcastReceiver nowPlayingListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.valrezo.music.queueChanged".equals(intent.getAction())) refreshTrackList();
            else {
                TaskExecutor.submit(new PlaybackTaskRunner(playState, 2, list.getAdapter()));
                new ActionDispatcher(TrackBrowserActivity.this, 5).updateUi();
            }
        }
    };
    public final BroadcastReceiver trackListListener = nowPlayingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("aTitle"));
        isNowPlaying = getIntent().getBooleanExtra("nowplaying", false);
        state = new TrackBrowserState(this, isNowPlaying);
        state.playlistId = getIntent().getLongExtra("playlist", -1);
        getFragmentManager().beginTransaction().add(state, null).commit();
        Button playAll = new Button(this);
        playAll.setText(R.string.play_all);
        playAll.setOnClickListener(new PlayAllAction(this));
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            clickedPosition = position;
            TaskExecutor.submit(new TypedCallback(this, 1));
        });
        registerForContextMenu(list);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(playAll);
        layout.addView(list);
        ImageView background = new ImageView(this);
        background.setId(R.id.blurred_bg_player_view);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(background);
        frame.addView(layout);
        setContentView(frame);
        new app.input.TaskRunner(this, 7).run();
        new ActionDispatcher(this, 5).updateUi();
    }

    @Override
    protected void onDestroy() {
        ContextTools.unregisterReceiver(this, nowPlayingListener);
        super.onDestroy();
    }

    public ArrayList<TrackState> getTracks() {
        return tracks;
    }

    public void refreshTrackList() {
        tracks.clear();
        if (isNowPlaying || state.playlistId != -1) {
            state.refresh();
            tracks.addAll(state.tracks);
        } else {
            String where = MediaStore.Audio.Media.ALBUM_ID + " = ?";
            String[] args = {String.valueOf(getIntent().getLongExtra("album", -1))};
            String artist = getIntent().getStringExtra("artist");
            if (artist != null) {
                where += " AND " + MediaStore.Audio.Media.ARTIST_ID + " = ?";
                args = new String[] {args[0], artist};
            }
            try (Cursor c = MediaStoreHelper.query(MusicUtils.MEDIA_URI, CURSOR_COLUMNS, where, args, MediaStore.Audio.Media.TRACK)) {
                while (c != null && c.moveToNext()) {
                    TrackState track = new TrackState();
                    track.id = c.getLong(0);
                    track.title = c.getString(1);
                    track.artist = c.getString(2);
                    tracks.add(track);
                }
            }
        }
        list.setAdapter(new TrackListAdapter(this, tracks, playState));
    }

    /** Shuffle and repeat: the queue's options dialog (BackgroundActionDispatcher kind 0). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.shuffle_repeat, 0, R.string.shuffle_repeat);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.shuffle_repeat) return super.onOptionsItemSelected(item);
        TaskExecutor.submit(new BackgroundActionDispatcher(MusicUtils.getService(), 0, getFragmentManager()));
        return true;
    }

    /** Share and add to a playlist; in a playlist also remove; in a playlist or the queue also move up or down. */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        TrackBrowserState.currentTrack = tracks.get(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
        selectedId = TrackBrowserState.currentTrack.id;
        new ActionDispatcher(this, 5).updateUi();
        menu.add(0, R.id.share, 0, R.string.share);
        MusicUtils.addPlaylistMenuItems(this, menu.addSubMenu(R.string.add_to_playlist));
        if (state.playlistId >= 0) {
            menu.add(0, R.id.remove_from_playlist, 0, R.string.remove_from_playlist).setIntent(new Intent().putExtra("playlist", state.playlistId));
        }
        if (isNowPlaying || state.playlistId >= 0) {
            menu.add(0, R.id.move_up, 0, R.string.move_up);
            menu.add(0, R.id.move_down, 0, R.string.move_down);
        }
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        selectedId = 0;
        new ActionDispatcher(this, 5).updateUi();
    }

    /** The add-to-playlist entries (12 the queue, 4 a new playlist, 3 the playlist in the intent) take the long-pressed track. */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == 12) {
            MusicUtils.bindActivity(this);
            MusicUtils.getService().enqueue(new long[] {TrackBrowserState.currentTrack.id});
            return true;
        } else if (item.getItemId() == 4) {
            startActivityForResult(new Intent(this, CreatePlaylist.class), 4);
            return true;
        } else if (item.getItemId() == 3) {
            Uri playlist = ContentUris.withAppendedId(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, item.getIntent().getLongExtra("playlist", 0));
            TaskExecutor.submit(new BackgroundActionDispatcher(state, 3, new Intent().setData(playlist)));
            return true;
        } else if (item.hasSubMenu()) {
            return false;
        }
        int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        TrackState track = tracks.get(position);
        if (item.getItemId() == R.id.share) {
            TaskExecutor.submit(new MediaScanTask(state, 0, track));
        } else if (item.getItemId() == R.id.remove_from_playlist) {
            runThenRefresh(new MediaDeleteTask(this, track, item, 0));
        } else {
            int to = position + (item.getItemId() == R.id.move_up ? -1 : 1);
            if (to >= 0 && to < tracks.size()) runThenRefresh(new MoveTrackTask(state, position, to, new TrackItem(track), new TrackItem(tracks.get(to))));
        }
        return true;
    }

    /** The new playlist (request 4) gets the long-pressed track. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == RESULT_OK) TaskExecutor.submit(new BackgroundActionDispatcher(state, 3, data));
    }

    /** Runs the task in the background, then shows the list anew. */
    void runThenRefresh(Object task) {
        TaskExecutor.submit(task);
        TaskExecutor.submit((TaskExecutor.Task2) () -> TaskExecutor.post((Runnable) this::refreshTrackList));
    }
}
