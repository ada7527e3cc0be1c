package app.dispatch;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;

/**
 * Forwards a queue move to the activity's playback service. The service is read when the task
 * runs, not when it is built.
 */
public final class QueueMoveTask
    implements TaskExecutor.Task2
{

    public QueueMoveTask(MediaPlaybackActivity mediaPlaybackActivity, int newPos, int origPos, boolean isLocalPlaylist)
    {
        activity = mediaPlaybackActivity;
        to = newPos;
        from = origPos;
        localPlaylist = isLocalPlaylist;
    }

    @Override
    public final void run()
    {
        PlaybackService service = activity.service;
        // If the service is not available the update is dropped. Exceptions from the remote call
        // are swallowed as well.
        if (service != null)
        {
            try
            {
                service.binder.moveQueueEntry(to, from, localPlaylist);
            }
            catch (Exception ignored)
            { }
        }
    }

    public final MediaPlaybackActivity activity;
    public final int to;
    public final int from;
    public final boolean localPlaylist;
}
