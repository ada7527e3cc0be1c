// Stand-in for the ad SDK's obfuscated i90 (Dagger factory).
package ads;

public final class i90 implements ValueProvider {
    public i90(Object a, Object b, int kind) {
    }
}
