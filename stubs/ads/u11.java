// Stand-in for the ad SDK's obfuscated u11 (Dagger factory).
package ads;

public final class u11 implements ValueProvider {
    public u11(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
