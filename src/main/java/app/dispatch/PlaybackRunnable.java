package app.dispatch;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;

/** Moves a play-queue entry from origPos to newPos, then shows the screen anew. */
public final class PlaybackRunnable implements TaskExecutor.Task2 {
    public final MediaPlaybackActivity activity;
    public final int newPos;
    public final int origPos;
    public final boolean isLocalPlaylist;

    public PlaybackRunnable(MediaPlaybackActivity activity, int newPos, int origPos, boolean isLocalPlaylist) {
        this.activity = activity;
        this.newPos = newPos;
        this.origPos = origPos;
        this.isLocalPlaylist = isLocalPlaylist;
    }

    @Override
    public void run() {
        activity.service.queue.move(origPos, newPos);
        TaskExecutor.post((Runnable) activity::refreshViews);
    }
}
