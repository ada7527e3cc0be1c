// Stand-in for the ad SDK's obfuscated w3_2 (static providers).
package ads;

public final class w3_2 {
    public static final ValueProvider g = new ValueProvider() {
    };
}
