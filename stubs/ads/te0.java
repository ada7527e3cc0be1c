// Stand-in for the ad SDK's obfuscated te0 (Dagger factory).
package ads;

public final class te0 implements ValueProvider {
    public te0(Object a, Object b, int kind) {
    }
}
