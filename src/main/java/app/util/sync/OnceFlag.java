package app.util.sync;

/** Sets the flag at most once (double-checked locking). */
public final class OnceFlag {
    public volatile boolean done = false;

    public final void runOnce() {
        if (done) return;
        synchronized (this) {
            // Rechecked under the lock, so threads racing past the first check set it only once.
            if (done) return;
            done = true;
        }
    }
}
