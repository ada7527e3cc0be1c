package dispatch;

import android.content.Intent;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import app.artists.ArtistsFragment;

/** Adds the artists screen's selection to the playlist just created: its id is the last segment of the result's URI. */
public final class ResultTask implements TaskExecutor.Task2 {
    public final ArtistsFragment fragment;
    public final int kind;
    public final Intent data;

    public ResultTask(ArtistsFragment fragment, int kind, Intent data) {
        this.fragment = fragment;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        long playlistId = Long.parseLong(data.getData().getLastPathSegment());
        MusicUtils.addToPlaylist(fragment.requireContext(), MusicUtils.getTrackIds(ArtistsFragment.selectedItem), playlistId);
    }
}
