/*
 * Defers a call that opens a track-id list at a start position on the playback service, reporting
 * any Throwable instead of letting it escape the executing thread.
 */
package app.dispatch;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

public final class OpenQueueTask
    implements TaskExecutor.Task2
{

    public OpenQueueTask(PlaybackService service, long list[],int position)
    {
        this.service = service;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void run()
    {
        try
        {
            service.open(list, position);
        }
        catch (Throwable t)
        {
            ErrorReporter.report(t, true);
        }
    }

    public final PlaybackService service;
    public final long list[];
    public final int position;
}
