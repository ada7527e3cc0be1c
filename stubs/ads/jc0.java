// Stand-in for the ad SDK's obfuscated jc0 (Dagger factory).
package ads;

public final class jc0 implements ValueProvider {
    public jc0(Object a, int kind) {
    }
}
