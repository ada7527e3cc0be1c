// Stand-in for the ad SDK's obfuscated q52 module.
package ads;

public final class q52 {
    public static final ValueProvider g = new ValueProvider() {
    };
    public static final ValueProvider h = new ValueProvider() {
    };
    public static final ValueProvider c = new ValueProvider() {
    };
}
