package app.dispatch;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

/**
 * Carries a track id list and a start position to the executor. The open call happens only when
 * the task runs.
 */
public final class LongArrayTask
    implements TaskExecutor.Task2
{

    public LongArrayTask(PlaybackService PlaybackService, long ALong[],int position)
    {
        target = PlaybackService;
        arrayOfLong = ALong;
        i = position;
    }

    @Override
    public final void run()
    {
        PlaybackService PlaybackService = target;
        long ALong[] = arrayOfLong;
        int position = i;
        try
        {
            // Any throwable is reported, so a failed open does not escape into the executor.
            PlaybackService.open(ALong, position);
        }
        catch (Throwable t)
        {
            ErrorReporter.report(t, true);
        }
    }

    public final PlaybackService target;
    public final long arrayOfLong[];
    public final int i;
}
