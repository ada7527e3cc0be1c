// Stand-in for the ad SDK's obfuscated hh0 (Dagger factory).
package ads;

public final class hh0 implements ValueProvider {
    public hh0(Object a, Object b) {
    }

    public hh0(Object a, Object b, int kind) {
    }
}
