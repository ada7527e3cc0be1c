// Stand-in for the ad SDK's obfuscated j90 (Dagger factory).
package ads;

public final class j90 implements ValueProvider {
    public j90(Object a, Object b, int kind) {
    }
}
