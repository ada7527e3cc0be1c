// Stand-in for the ad SDK's obfuscated dc0 (Dagger factory).
package ads;

public final class dc0 implements ValueProvider {
    public dc0(Object a, int kind) {
    }
}
