// Stand-in for Google Analytics for Firebase's service client: its host, the bound service and its refresh count.
package measurement;

public class ServiceClient {
    public final Object host;
    public MeasurementService service;
    public int refreshes;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public void refresh() {
        refreshes++;
    }
}
