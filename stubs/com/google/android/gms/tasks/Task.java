// Stand-in for Play services' Task: a result or failure that arrives once; continuations run on their executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        // Play services throws IllegalStateException while the task is incomplete and
        // RuntimeExecutionException on failure; this stub returns null while incomplete and throws
        // IllegalStateException on failure.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    void complete(T result, Exception exception) {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) listener.run();
    }

    void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                Task<R> step = continuation.then(this);
                step.whenComplete(() -> next.complete(step.result, step.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }
}
