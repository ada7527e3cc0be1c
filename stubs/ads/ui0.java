// Stand-in for the ad SDK's obfuscated ui0 (Dagger factory).
package ads;

public final class ui0 implements ValueProvider {
    public ui0(Object a, int kind) {
    }
}
