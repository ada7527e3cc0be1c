package app.dispatch;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

/**
 * Runs target.handle(position) on the executor. Any Throwable is reported and never leaves execute().
 */
public final class DeferredAction implements TaskExecutor.Task {

    public final int position;

    public final PlaybackService target;

    public DeferredAction(PlaybackService target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void execute() {
        try {
            target.handle(position);
        } catch (Throwable th) {
            ErrorReporter.report(th, true);
        }
    }
}
