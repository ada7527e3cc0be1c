// Stand-in for androidx.lifecycle's DefaultLifecycleObserver: start and stop of what it observes.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
