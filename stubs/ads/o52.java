// Stand-in for the ad SDK's obfuscated o52 module.
package ads;

public final class o52 {
    public static final ValueProvider g = new ValueProvider() {
    };
    public static final ValueProvider h = new ValueProvider() {
    };
}
