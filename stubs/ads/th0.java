// Stand-in for the ad SDK's obfuscated th0 (Dagger factory).
package ads;

public final class th0 implements ValueProvider {
    public th0(Object a, Object b) {
    }

    public th0(Object a, Object b, Object c, int kind) {
    }
}
