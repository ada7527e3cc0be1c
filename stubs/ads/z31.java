// Stand-in for the ad SDK's obfuscated z31 (Dagger factory).
package ads;

public final class z31 implements ValueProvider {
    public z31(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
