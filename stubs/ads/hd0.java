// Stand-in for the ad SDK's obfuscated hd0 (Dagger factory).
package ads;

public final class hd0 implements ValueProvider {
    public hd0(Object a, Object b, Object c, int kind) {
    }
}
