// Stand-in for the ad SDK's obfuscated xs0 (Dagger factory).
package ads;

public final class xs0 implements ValueProvider {
    public xs0(Object a, Object b, Object c, Object d, Object e, int kind) {
    }
}
