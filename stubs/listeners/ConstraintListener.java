// Stand-in for the work library's ConstraintListener (renamed as listeners.ConstraintListener).
package listeners;

public interface ConstraintListener<T> {
    void onConstraintChanged(T value);
}
