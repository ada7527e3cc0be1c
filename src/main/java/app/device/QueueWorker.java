/*
 * The worker loop for an AsyncQueue: at minimum priority it blocks on the queue, passes each job
 * to process, and never returns.
 */
package app.device;

import com.valrezo.tools.ErrorReporter;

public final class QueueWorker implements Runnable {
    public final AsyncQueue queue;

    public QueueWorker(final AsyncQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        while (true) {
            try {
                while (true) {
                    try {
                        final Object job = queue.queue.take();
                        // An interrupt during take is ignored and waiting resumes. Any other
                        // exception from process is reported and the outer loop starts taking
                        // again, so one bad job does not stop the thread.
                        queue.process(job);
                    } catch (final InterruptedException ignored) {
                    }
                }
            } catch (final Exception ex) {
                ErrorReporter.report(ex, true);
            }
        }
    }
}
