// Stand-in for the ad SDK's obfuscated fc0 (Dagger factory).
package ads;

public final class fc0 implements ValueProvider {
    public fc0(Object a, int kind) {
    }
}
