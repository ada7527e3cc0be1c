// Stand-in for the ad SDK's obfuscated i81 (Dagger factory).
package ads;

public final class i81 implements ValueProvider {
    public i81(Object a, Object b, Object c, Object d, int kind) {
    }
}
