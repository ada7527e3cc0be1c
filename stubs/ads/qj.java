// Stand-in for the ad SDK's qj (static providers).
package ads;

public final class qj {
    public static final ValueProvider g = new ValueProvider() {
    };
}
