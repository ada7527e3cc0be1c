// Stand-in for an outside event source's listener type (renamed); it declares nothing.
package events;

public interface EventSource {
    interface Listener {
    }
}
