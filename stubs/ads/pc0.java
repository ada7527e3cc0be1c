// Stand-in for the ad SDK's obfuscated pc0 (Dagger factory).
package ads;

public final class pc0 implements ValueProvider {
    public pc0(Object a, int kind) {
    }
}
