// Stand-in for the ad SDK's obfuscated oj0 (Dagger factory).
package ads;

public final class oj0 implements ValueProvider {
    public oj0(Object a, Object b, int kind) {
    }
}
