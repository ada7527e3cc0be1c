// Stand-in for the transport runtime's synchronization guard (renamed datatransport piece).
package sync;

public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }
}
