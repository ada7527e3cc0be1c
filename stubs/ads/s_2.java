// Stand-in for the ad SDK's obfuscated s_2 (static providers).
package ads;

public final class s_2 {
    public static final ValueProvider d_4 = new ValueProvider() {
    };
}
