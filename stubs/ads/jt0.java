// Stand-in for the ad SDK's obfuscated jt0 (Dagger factory).
package ads;

public final class jt0 implements ValueProvider {
    public jt0(Object a, Object b) {
    }

    public jt0(Object a, Object b, Object c, int kind) {
    }
}
