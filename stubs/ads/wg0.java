// Stand-in for the ad SDK's obfuscated wg0 (Dagger factory).
package ads;

public final class wg0 implements ValueProvider {
    public wg0(Object a, Object b, int kind) {
    }
}
