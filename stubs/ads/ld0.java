// Stand-in for the ad SDK's obfuscated ld0 (Dagger factory).
package ads;

public final class ld0 implements ValueProvider {
    public ld0(Object a, Object b, Object c, int kind) {
    }
}
