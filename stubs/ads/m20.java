// Stand-in for the ad SDK's obfuscated m20 module.
package ads;

public final class m20 {
    public static final ValueProvider g = new ValueProvider() {
    };
    public static final fi1 d = new fi1();
}
