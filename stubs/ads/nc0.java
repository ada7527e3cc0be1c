// Stand-in for the ad SDK's obfuscated nc0 (Dagger factory).
package ads;

public final class nc0 implements ValueProvider {
    public nc0(Object a, int kind) {
    }
}
