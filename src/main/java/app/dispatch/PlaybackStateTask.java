package app.dispatch;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;

/**
 * Forwards a state change to the activity's playback service. The service is read when the task
 * runs, not when it is built.
 */
public final class PlaybackStateTask
    implements TaskExecutor.Task2
{

    public PlaybackStateTask(MediaPlaybackActivity MediaPlaybackActivity, int i, int j, boolean flag)
    {
        activity = MediaPlaybackActivity;
        first = i;
        second = j;
        flag1 = flag;
    }

    @Override
    public final void run()
    {
        MediaPlaybackActivity MediaPlaybackActivity2 = activity;
        int i = first;
        int j = second;
        boolean flag = flag1;
        PlaybackService service = MediaPlaybackActivity2.service;
        // If the service is not available the update is dropped. Exceptions from the remote call
        // are swallowed as well.
        if (service != null)
        {
            try
            {
                service.binder.setState(i, j, flag);
            }
            catch (Exception ignored)
            { }
        }
    }

    public final MediaPlaybackActivity activity;
    public final int first;
    public final int second;
    public final boolean flag1;
}
