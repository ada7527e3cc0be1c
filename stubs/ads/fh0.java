// Stand-in for the ad SDK's obfuscated fh0 (Dagger factory).
package ads;

public final class fh0 implements ValueProvider {
    public fh0(Object a, Object b, int kind) {
    }
}
