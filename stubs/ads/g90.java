// Stand-in for the ad SDK's obfuscated g90 (Dagger factory).
package ads;

public final class g90 implements ValueProvider {
    public g90(Object a, Object b, int kind) {
    }
}
