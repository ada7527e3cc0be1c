package app.constraint;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zipoapps.ads.PhShimmerBannerAdView;

import ads.QueuedTask;
import executors.TaskExecutorConfig;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A queue that runs its tasks one at a time; the same class also holds the four constraint trackers
 * (getInstance) and a screen's views.
 * The three constructors reuse the same four fields for unrelated contents, so which casts succeed
 * depends on the constructor used; enqueue works only on a no-argument instance.
 */
public final class SerialTaskQueue {
    public Object activeTask;
    public Object executor;
    public Object pendingTasks;
    public Object queue;
    public static SerialTaskQueue instance;
    public SerialTaskQueue() {
        super();
        pendingTasks = new ArrayDeque();
        activeTask = null;
        queue = new LinkedBlockingQueue();
        // One core and one max thread over an unbounded queue: tasks run strictly one at a time,
        // and submissions are never rejected for capacity.
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue) queue);
    }

    public SerialTaskQueue(Context context, TaskExecutorConfig taskExecutorConfig) {
        super();
        Context applicationContext = context.getApplicationContext();
        queue = new BatteryChargingTracker(applicationContext, taskExecutorConfig);
        executor = new BatteryNotLowTracker(applicationContext, taskExecutorConfig);
        pendingTasks = new NetworkStateTracker(applicationContext, taskExecutorConfig);
        activeTask = new StorageNotLowTracker(applicationContext, taskExecutorConfig);
    }

    public SerialTaskQueue(ConstraintLayout constraintLayout, PhShimmerBannerAdView phShimmerBannerAdView, TabLayout tabLayout, ViewPager2 viewPager2) {
        super();
        queue = constraintLayout;
        executor = phShimmerBannerAdView;
        pendingTasks = tabLayout;
        activeTask = viewPager2;
    }

    /**
     * Only the first call's arguments take effect; later calls return the same tracker-holding
     * instance and ignore theirs.
     */
    public static synchronized SerialTaskQueue getInstance(Context context, TaskExecutorConfig taskExecutorConfig) {
        if (instance == null) {
            instance = new SerialTaskQueue(context, taskExecutorConfig);
        }
        return instance;
    }

    public final void enqueue(QueuedTask queuedTask) {
        // The task records its queue before it can start.
        queuedTask.owner = this;
        ((ArrayDeque) pendingTasks).add(queuedTask);
        // Starts the next queued task only when none is active
        if (activeTask == null) {
            // The deque was just added to, so poll returns the oldest waiting task, not
            // necessarily the one passed in.
            activeTask = ((ArrayDeque) pendingTasks).poll();
            QueuedTask task = (QueuedTask) activeTask;
            if (task != null) {
                task.executeOnExecutor((ThreadPoolExecutor) executor);
            }
        }
    }
}
