// Stand-in for the ad SDK's obfuscated ch0 (Dagger factory).
package ads;

public final class ch0 implements ValueProvider {
    public ch0(Object a, Object b, int kind) {
    }
}
