// Stand-in for the ad SDK's SettingsClientFactory (Dagger factory).
package ads;

public final class SettingsClientFactory implements ValueProvider {
    public SettingsClientFactory(Object a, Object b, int kind) {
    }
}
