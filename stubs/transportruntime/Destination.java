// Stand-in for datatransport's TransportContext as the uploader schedules it (renamed): a type only.
package transportruntime;

public final class Destination {
}
