// Stand-in for the ad SDK's obfuscated yg0 (Dagger factory).
package ads;

public final class yg0 implements ValueProvider {
    public yg0(Object a, Object b, int kind) {
    }
}
