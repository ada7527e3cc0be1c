// Stand-in for the ad SDK's obfuscated wk0 (Dagger factory).
package ads;

public final class wk0 implements ValueProvider {
    public wk0(Object a, int kind) {
    }
}
