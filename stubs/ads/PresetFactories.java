// Stand-in for the ad SDK's PresetFactories (static providers).
package ads;

public final class PresetFactories {
    public static final ValueProvider PRESET = new ValueProvider() {
    };
}
