// Stand-in for the ad SDK's obfuscated rl0 (Dagger factory).
package ads;

public final class rl0 implements ValueProvider {
    public rl0(Object a, int kind) {
    }
}
