// Stand-in for the ad SDK's obfuscated ah0 (Dagger factory).
package ads;

public final class ah0 implements ValueProvider {
    public ah0(Object a, Object b, int kind) {
    }
}
