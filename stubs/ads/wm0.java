// Stand-in for the ad SDK's obfuscated wm0 (Dagger factory).
package ads;

public final class wm0 implements ValueProvider {
    public wm0(Object a, Object b, Object c, Object d, int kind) {
    }
}
