// Stand-in for the ad SDK's SettingsSource.
package ads;

public final class SettingsSource {
    public SettingsSource(Object a) {
    }
}
