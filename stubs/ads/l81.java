// Stand-in for the ad SDK's obfuscated l81 (Dagger factory).
package ads;

public final class l81 implements ValueProvider {
    public l81(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
