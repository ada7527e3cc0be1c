// Stand-in for datatransport's logging tag holder (renamed): a type only.
package transportcore;

public final class EventStoreLog {
}
