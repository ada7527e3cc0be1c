// Stand-in for the ad SDK's zs (static providers).
package ads;

public final class zs {
    public static final ValueProvider f = new ValueProvider() {
    };
}
