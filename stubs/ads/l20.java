// Stand-in for the ad SDK's obfuscated l20 (static providers).
package ads;

public final class l20 {
    public static final ValueProvider f = new ValueProvider() {
    };
}
