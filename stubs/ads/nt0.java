// Stand-in for the ad SDK's obfuscated nt0 (Dagger factory).
package ads;

public final class nt0 implements ValueProvider {
    public nt0(Object a, Object b, Object c, Object d, Object e, int kind) {
    }
}
