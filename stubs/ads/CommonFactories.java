// Stand-in for the ad SDK's CommonFactories (static providers).
package ads;

public final class CommonFactories {
    public static final ValueProvider AUXILIARY = new ValueProvider() {
    };
    public static final ValueProvider EXTRA = new ValueProvider() {
    };
}
