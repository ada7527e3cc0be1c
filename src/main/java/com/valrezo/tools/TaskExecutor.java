package com.valrezo.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's executor. Background work runs one task at a time, in order, on its own thread; UI work
 * is posted to the main looper.
 */
public final class TaskExecutor {
    public static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public interface Task {
        void execute();
    }

    public interface Task2 {
        void run();
    }

    public interface Job {
        void perform();
    }

    public interface UiTask {
        void updateUi();
    }

    public interface BackgroundTask {
        void doInBackground();
    }

    /** Runs the task's own method; a task that only has a UI or a background part runs that part. */
    public static void run(Object task, boolean onUi) {
        try {
            if (!onUi && task instanceof BackgroundTask) {
                ((BackgroundTask) task).doInBackground();
            } else if (task instanceof Task) {
                ((Task) task).execute();
            } else if (task instanceof Task2) {
                ((Task2) task).run();
            } else if (task instanceof Job) {
                ((Job) task).perform();
            } else if (task instanceof UiTask) {
                ((UiTask) task).updateUi();
            } else if (task instanceof Runnable) {
                ((Runnable) task).run();
            } else {
                ((BackgroundTask) task).doInBackground();
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, true);
        }
    }

    public static void submit(Task2 task) {
        submit((Object) task);
    }

    public static void submit(Object task) {
        background.execute(() -> run(task, false));
    }

    /** Mode 1 runs the task on the main looper, any other mode in the background, after the delay. */
    public static void execute(Object task, int mode, long delayMillis) {
        if (mode == 1) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> run(task, true), delayMillis);
        } else {
            background.schedule(() -> run(task, false), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public static void post(Object task) {
        new Handler(Looper.getMainLooper()).post(() -> run(task, true));
    }
}
