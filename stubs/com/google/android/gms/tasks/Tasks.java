// Stand-in for Play services' Tasks: a finished task, and one that finishes when all given tasks have.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) all.complete(Arrays.asList(tasks), null);
        for (Task<?> task : tasks) {
            task.whenComplete(() -> {
                if (left.decrementAndGet() == 0) all.complete(Arrays.asList(tasks), null);
            });
        }
        return all;
    }
}
