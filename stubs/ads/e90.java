// Stand-in for the ad SDK's obfuscated e90 (Dagger factory).
package ads;

public final class e90 implements ValueProvider {
    public e90(Object a, int kind) {
    }
}
