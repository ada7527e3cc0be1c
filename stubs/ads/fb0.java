// Stand-in for the ad SDK's obfuscated fb0 (Dagger factory).
package ads;

public final class fb0 implements ValueProvider {
    public fb0(Object a, int kind) {
    }
}
