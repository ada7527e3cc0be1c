// Stand-in for the ad SDK's ClientInfoAdapter.
package ads;

public final class ClientInfoAdapter {
    public ClientInfoAdapter(Object a) {
    }
}
