/*
 * Holds the last value reported by a subclass and tells registered listeners when it changes.
 * Subclasses supply readCurrentValue, startTracking and stopTracking, and call updateValue with
 * each new reading. updateValue compares and stores the value under the shared lock, then hands
 * notification to the configured executor.
 */
package app.constraint;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import executors.BackgroundExecutor;
import executors.TaskExecutorConfig;
import listeners.ConstraintListener;
import logging.Logger2;

public abstract class ConstraintTracker<T> {
    public static final int INITIAL_STATE = 0;

    public final Context appContext;
    public T currentValue;
    public final TaskExecutorConfig taskExecutor;
    public final Object lock;
    /**
     * Insertion-ordered and free of duplicates; updateValue copies it under the lock so listener
     * changes made after scheduling do not affect a pending notification.
     */
    public final LinkedHashSet listeners;

    static {
        Logger2.createTag("ConstraintTracker");
    }

    public ConstraintTracker(Context context, TaskExecutorConfig taskExecutorConfig) {
        super();
        lock = new Object();
        listeners = new LinkedHashSet();
        appContext = context.getApplicationContext();
        taskExecutor = taskExecutorConfig;
    }

    public abstract T readCurrentValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void updateValue(T value) {
        synchronized (lock) {
            // Equal values are dropped, so listeners hear nothing when a reading repeats; a null
            // current value only matches a null reading.
            if (currentValue == value || (currentValue != null && currentValue.equals(value))) {
                return;
            }
            this.currentValue = value;
            List copy = new ArrayList(this.listeners);
            // Listeners are notified on the executor with the value current at that time
            ((BackgroundExecutor) this.taskExecutor).executor.execute(new Runnable() {
                @Override
                public final void run() {
                    for (ConstraintListener listener : (List<ConstraintListener>) copy) {
                        // currentValue is read when the task runs, outside the lock, so two quick
                        // updates can both deliver the second value.
                        listener.onConstraintChanged(ConstraintTracker.this.currentValue);
                    }
                }
            });
        }
    }
}
