/*
 * Runs jobs one at a time on a single background thread that the constructor starts. enqueue puts
 * each job into an unbounded blocking queue, and a QueueWorker takes the jobs in order and hands
 * them to process.
 */
package app.device;

import com.valrezo.tools.ErrorReporter;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class AsyncQueue<T> {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    public abstract void process(final T job);

    public final void enqueue(final T job) {
        try {
            this.queue.put(job);
        } catch (InterruptedException e) {
            ErrorReporter.report(e, true);
        }
    }

    public AsyncQueue() {
        new Thread(new QueueWorker(this)).start();
    }
}
