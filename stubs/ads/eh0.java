// Stand-in for the ad SDK's obfuscated eh0 (Dagger factory).
package ads;

public final class eh0 implements ValueProvider {
    public eh0(Object a, Object b, int kind) {
    }
}
