// Stand-in for datatransport's TransportContext (renamed): the backend events are sent to.
package transport;

public final class TransportInfo {
    public final String backendName;

    public TransportInfo(String backendName) {
        this.backendName = backendName;
    }
}
