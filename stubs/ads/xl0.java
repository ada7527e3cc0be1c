// Stand-in for the ad SDK's obfuscated xl0 (Dagger factory).
package ads;

public final class xl0 implements ValueProvider {
    public xl0(Object a, int kind) {
    }
}
