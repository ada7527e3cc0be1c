// Stand-in for the ad SDK's obfuscated ys0 (Dagger factory).
package ads;

public final class ys0 implements ValueProvider {
    public ys0(Object a, Object b, int kind) {
    }
}
