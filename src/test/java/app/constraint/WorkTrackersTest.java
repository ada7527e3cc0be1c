/*
 * Exercises the scheduling and constraint-tracking pieces under Robolectric: a schedule runnable
 * passing its spec on, a battery tracker's change-only notifications, a serial task queue that
 * runs its tasks one at a time, and the process-wide queue instance. Each test records into the
 * seen list, which starts empty because JUnit builds a fresh test object per test. The queue test
 * alternates idling the main looper with draining the queue's pool, because after the first drain
 * only the first task has run.
 */
package app.constraint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.QueuedTask;
import app.scheduling.DelayedWorkTracker;
import app.scheduling.WorkScheduleRunnable;
import executors.BackgroundExecutor;
import listeners.ConstraintListener;
import work.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class WorkTrackersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void scheduleRunnableHandsTheSpecToTheScheduler() {
        WorkSpec spec = new WorkSpec("w1");
        // The lambda stands in for the scheduler and copies whatever specs it receives into seen,
        // so the assert shows the runnable passed exactly this spec.
        new WorkScheduleRunnable(new DelayedWorkTracker(specs -> seen.addAll(List.of(specs)), null), spec).run();
        assertEquals(List.of(spec), seen);
    }

    @Test
    public void trackerNotifiesOnlyChangedValues() {
        // Passing Runnable::run as the executor lets any work handed to it run inline on the test
        // thread, so notifications land before the next line.
        BatteryChargingTracker tracker = new BatteryChargingTracker(context, new BackgroundExecutor(Runnable::run));
        tracker.listeners.add((ConstraintListener<Boolean>) seen::add);
        // For the sequence true, true, false, the repeated true is dropped, so only two values
        // reach the listener.
        tracker.updateValue(true);
        tracker.updateValue(true);
        tracker.updateValue(false);
        assertEquals(List.of(true, false), seen);
    }

    @Test
    public void queueRunsTasksOneAtATimeInOrder() throws Exception {
        SerialTaskQueue queue = new SerialTaskQueue();
        for (String name : new String[] {"a", "b", "c"}) {
            queue.enqueue(new QueuedTask() {
                @Override
                public void doInBackground() {
                    seen.add(name);
                }
            });
        }
        // Submitting a no-op to the pool and waiting on it blocks until the pool reaches it; at
        // that point only task a has run.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) queue.executor;
        pool.submit(() -> {}).get();
        assertEquals(List.of("a"), seen);
        // Three rounds of main-looper idling and pool draining let b and c each run in turn, and
        // after the third round no task is active.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pool.submit(() -> {}).get();
        }
        assertEquals(List.of("a", "b", "c"), seen);
        assertNull(queue.activeTask);
    }

    @Test
    public void trackersAreOnePerProcess() {
        // The second call passes a null executor yet gets the same object back, so the arguments
        // of a later call do not rebuild the instance.
        SerialTaskQueue trackers = SerialTaskQueue.getInstance(context, new BackgroundExecutor(Runnable::run));
        assertSame(trackers, SerialTaskQueue.getInstance(context, null));
        assertTrue(trackers.queue instanceof BatteryChargingTracker && trackers.executor instanceof BatteryNotLowTracker
                && trackers.pendingTasks instanceof NetworkStateTracker && trackers.activeTask instanceof StorageNotLowTracker);
    }
}
