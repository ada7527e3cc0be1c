// Stand-in for the ad SDK's PresetBinding.
package ads;

public final class PresetBinding {
}
