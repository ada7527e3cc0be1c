// Stand-in for datatransport's TransportContext (renamed): backend name, priority and extras.
package transportruntime;

import transportutil.Priorities;

public final class Destination {
    public String name;
    public Priorities priority;
    public byte[] extras;

    public static DestinationValue.Builder builder() {
        return new DestinationValue.Builder().setPriority(Priorities.DEFAULT);
    }
}
