// Stand-in for the ad SDK's AsyncTask-like queued task: runs on the executor, then hands its owner's queue on on the main thread.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.constraint.SerialTaskQueue;

public abstract class QueuedTask {
    public SerialTaskQueue owner;

    public abstract void doInBackground();

    public final void executeOnExecutor(Executor executor) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                doInBackground();
            } finally {
                main.post(() -> {
                    owner.activeTask = ((ArrayDeque<?>) owner.pendingTasks).poll();
                    if (owner.activeTask != null) {
                        ((QueuedTask) owner.activeTask).executeOnExecutor(executor);
                    }
                });
            }
        });
    }
}
