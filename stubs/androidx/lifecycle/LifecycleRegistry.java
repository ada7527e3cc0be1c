// Stand-in for androidx.lifecycle's LifecycleRegistry: tells its observers of start and stop.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private final LifecycleOwner owner;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private boolean started;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A new observer is brought to the current state at once. */
    public void addObserver(DefaultLifecycleObserver observer) {
        observers.add(observer);
        if (started) observer.onStart(owner);
    }

    void setStarted(boolean started) {
        if (this.started == started) return;
        this.started = started;
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            if (started) observer.onStart(owner);
            else observer.onStop(owner);
        }
    }
}
