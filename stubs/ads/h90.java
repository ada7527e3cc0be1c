// Stand-in for the ad SDK's obfuscated h90 (Dagger factory).
package ads;

public final class h90 implements ValueProvider {
    public h90(Object a, Object b, int kind) {
    }
}
