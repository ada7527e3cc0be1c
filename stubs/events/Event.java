// Stand-in for an outside library's event (renamed); a type only.
package events;

public final class Event {
}
