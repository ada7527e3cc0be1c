package app.artists;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import app.dispatch.PlaybackService;

/** Adds the artists screen's selection to the end of the play queue. */
public final class MenuActionTask implements TaskExecutor.Task2 {
    public final int kind;

    public MenuActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PlaybackService service = MusicUtils.getService();
        if (service != null) service.enqueue(MusicUtils.getTrackIds(ArtistsFragment.selectedItem));
    }
}
