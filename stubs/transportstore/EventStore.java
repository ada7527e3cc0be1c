// Stand-in for datatransport's SQLiteEventStore (renamed): its row-reading function and event metadata pair.
package transportstore;

import java.util.Objects;

import transportcore.EventStoreLog;

/**
 * Stores and reads no events in this stub, unlike datatransport's SQLiteEventStore, which keeps
 * events in an SQLite database.
 */
public final class EventStore {
    public static EventStoreLog log;

    public interface Transform {
        Object apply(Object cursor);
    }

    public static final class KeyValue {
        public final String key;
        public final String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeyValue && key.equals(((KeyValue) o).key) && Objects.equals(value, ((KeyValue) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
