// Stand-in for the ad SDK's obfuscated mb0 (Dagger factory).
package ads;

public final class mb0 implements ValueProvider {
    public mb0(Object a, int kind) {
    }
}
