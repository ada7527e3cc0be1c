package dispatch;

import android.view.MenuItem;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import app.artists.ArtistsFragment;

/** Adds the artists screen's selection to the playlist whose id the menu item's intent carries ("playlist"). */
public final class MenuItemTask implements TaskExecutor.Task2 {
    public final ArtistsFragment fragment;
    public final int kind;
    public final MenuItem item;

    public MenuItemTask(ArtistsFragment fragment, int kind, MenuItem item) {
        this.fragment = fragment;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        long playlistId = item.getIntent().getLongExtra("playlist", 0);
        MusicUtils.addToPlaylist(fragment.requireContext(), MusicUtils.getTrackIds(ArtistsFragment.selectedItem), playlistId);
    }
}
