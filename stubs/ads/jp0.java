// Stand-in for the ad SDK's obfuscated jp0 (Dagger factory).
package ads;

public final class jp0 implements ValueProvider {
    public jp0(Object a, Object b, int kind) {
    }
}
