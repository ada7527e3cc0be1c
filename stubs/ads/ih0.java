// Stand-in for the ad SDK's obfuscated ih0 (Dagger factory).
package ads;

public final class ih0 implements ValueProvider {
    public ih0(Object a, Object b) {
    }

    public ih0(Object a, Object b, int kind) {
    }
}
