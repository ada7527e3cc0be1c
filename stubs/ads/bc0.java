// Stand-in for the ad SDK's obfuscated bc0 (Dagger factory).
package ads;

public final class bc0 implements ValueProvider {
    public bc0(Object a, int kind) {
    }
}
