// Stand-in for the ad SDK's ClientSettingsFactory (Dagger factory).
package ads;

public final class ClientSettingsFactory implements ValueProvider {
    public ClientSettingsFactory(Object a, Object b, int kind) {
    }
}
