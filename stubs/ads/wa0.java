// Stand-in for the ad SDK's obfuscated rewarded-ad frame component.
package ads;

public final class wa0 {
    public wa0(AppComponent parent, RewardedAdComponent component, ip1 frameInput, as0 frameConfig) {
    }
}
