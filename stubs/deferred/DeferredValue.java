// Stand-in for Firebase's Deferred (renamed): the callback that runs once the value is there.
package deferred;

public interface DeferredValue {
    interface Callback {
        void onAvailable(ValueProvider provider);
    }
}
