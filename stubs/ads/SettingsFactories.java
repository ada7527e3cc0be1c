// Stand-in for the ad SDK's SettingsFactories (static providers).
package ads;

public final class SettingsFactories {
    public static final ValueProvider DEFAULTS = new ValueProvider() {
    };
    public static final PresetBinding PRESET = new PresetBinding();
}
