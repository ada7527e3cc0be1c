// Stand-in for the ad SDK's SettingsFactory (Dagger factory).
package ads;

public final class SettingsFactory implements ValueProvider {
    public SettingsFactory(Object a, Object b, int kind) {
    }
}
