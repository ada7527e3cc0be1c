// Stand-in for the ad SDK's obfuscated wq0 (Dagger factory).
package ads;

public final class wq0 implements ValueProvider {
    public wq0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
    }
}
