// Stand-in for the ad SDK's obfuscated bd0 (Dagger factory).
package ads;

public final class bd0 implements ValueProvider {
    public bd0(Object a, Object b, int kind) {
    }
}
