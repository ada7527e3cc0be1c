// Stand-in for the ad SDK's obfuscated ns0 (Dagger factory).
package ads;

public final class ns0 implements ValueProvider {
    public ns0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }
}
