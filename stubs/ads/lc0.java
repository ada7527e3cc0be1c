// Stand-in for the ad SDK's obfuscated lc0 (Dagger factory).
package ads;

public final class lc0 implements ValueProvider {
    public lc0(Object a, int kind) {
    }
}
