// Stand-in for the datatransport event store (renamed): the events waiting for upload, and its row-function type.
package persistence;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EventStore {
    public interface Function {
        Object apply(Object value);
    }

    public final Set<Object> pending = new LinkedHashSet<>();

    /** Uploaded events leave the store. */
    public void complete(Iterable events) {
        for (Object event : events) {
            pending.remove(event);
        }
    }
}
