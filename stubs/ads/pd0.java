// Stand-in for the ad SDK's obfuscated pd0 (Dagger factory).
package ads;

public final class pd0 implements ValueProvider {
    public pd0(Object a, int kind) {
    }
}
