/*
 * Lists three fixed entries with negative ids (recently added -5, podcasts -7, favourites -4) and
 * then the stored playlists, and builds the names in the same order so a row position indexes
 * playlists. A tap submits a PlaylistActionHandler with the entry's id. A long-press stores the
 * entry in PlaylistFragment.selectedPlaylist, and onContextItemSelected reads it back to share it
 * through the fragment or to open its tracks in TrackBrowserActivity. playRecentlyAdded and
 * playPodcasts play the results of media-store queries.
 */
package com.android.music.legacy;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import app.artists.PlaylistShareTask;
import app.artists.PlaylistFragment;
import app.media.PlaylistActionHandler;
import media.PlaylistStore;
import model.PlaylistInfo;
import music.musicplayer.blue.R;

/**
 * The older playlists browser: its two automatic playlists, the favourites and each playlist; a tap plays one, a
 * long-press shares or opens the favourites or a playlist.
 */
public class PlaylistBrowserActivity extends FragmentActivity {
    /**
     * Order matters: row positions in the list index this list directly.
     */
    public final ArrayList<PlaylistInfo> playlists = new ArrayList<>();
    /** The playlists screen that the share task reads through. */
    public final PlaylistFragment fragment = new PlaylistFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.playlists);
        getFragmentManager().beginTransaction().add(fragment, null).commit();
        playlists.add(playlist(-5, getString(R.string.recently_added)));
        playlists.add(playlist(-7, getString(R.string.podcasts)));
        playlists.add(playlist(-4, getString(R.string.favorites)));
        playlists.addAll(PlaylistStore.getPlaylists(true));
        ArrayList<String> names = new ArrayList<>();
        for (PlaylistInfo playlist : playlists) names.add(playlist.name);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The position is valid for playlists because names were built from it in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> TaskExecutor.submit(new PlaylistActionHandler(this, playlists.get(position).id)));
        registerForContextMenu(list);
        setContentView(list);
    }

    /**
     * Only id and name are set; every other field keeps its default.
     */
    static PlaylistInfo playlist(long id, String name) {
        PlaylistInfo playlist = new PlaylistInfo();
        playlist.id = id;
        playlist.name = name;
        return playlist;
    }

    /** The automatic playlists have no menu. */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The entry is stored before the check, so long-pressing an automatic entry also replaces
        // the selection.
        PlaylistFragment.selectedPlaylist = playlists.get(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
        // With -5 or -7 this returns with the menu empty; -4 and any id of 0 or more go on to get
        // both items.
        if (PlaylistFragment.selectedPlaylist.id < 0 && PlaylistFragment.selectedPlaylist.id != -4) return;
        menu.add(0, R.id.share, 0, R.string.share);
        menu.add(0, R.id.tracks, 0, R.string.tracks);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The selection comes from the static field set when the menu opened, not from the item's
        // menu info.
        PlaylistInfo playlist = PlaylistFragment.selectedPlaylist;
        if (item.getItemId() == R.id.share) {
            TaskExecutor.submit(new PlaylistShareTask(fragment, playlist.id, playlist));
        } else {
            startActivity(new Intent(this, TrackBrowserActivity.class).putExtra("playlist", playlist.id).putExtra("aTitle", playlist.name));
        }
        return true;
    }

    /** Plays the tracks added in the last two weeks, newest first. */
    public void playRecentlyAdded() {
        // DATE_ADDED is in seconds, so the cutoff is the current time in seconds minus 14 × 24 ×
        // 3600 = 1,209,600.
        long since = System.currentTimeMillis() / 1000 - 14 * 24 * 3600;
        // Only tracks added after the cutoff are played, sorted by date added with the newest
        // first.
        MusicUtils.launchTrackAction(0, this, false,
                MusicUtils.trackIds(MediaStore.Audio.Media.DATE_ADDED + " > ?", since, MediaStore.Audio.Media.DATE_ADDED + " DESC"));
    }

    public void playPodcasts() {
        // Plays every track flagged as a podcast (IS_PODCAST equal to 1), sorted by title.
        MusicUtils.launchTrackAction(0, this, false, MusicUtils.trackIds(MediaStore.Audio.Media.IS_PODCAST + " = ?", 1, MediaStore.Audio.Media.TITLE));
    }
}
