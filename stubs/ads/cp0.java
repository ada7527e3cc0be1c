// Stand-in for the ad SDK's obfuscated cp0 (Dagger factory).
package ads;

public final class cp0 implements ValueProvider {
    public cp0(Object a, Object b, Object c, Object d, int kind) {
    }
}
