// Stand-in for the ad SDK's obfuscated wd0 (Dagger factory).
package ads;

public final class wd0 implements ValueProvider {
    public wd0(Object a, Object b, Object c, Object d, int kind) {
    }
}
