// Stand-in for the ad SDK's obfuscated u31 (Dagger factory).
package ads;

public final class u31 implements ValueProvider {
    public u31(Object a, Object b, Object c, Object d, Object e) {
    }
}
