// Stand-in for the ad SDK's obfuscated rf0 (Dagger factory).
package ads;

public final class rf0 implements ValueProvider {
    public rf0(Object a, int kind) {
    }
}
