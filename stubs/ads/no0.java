// Stand-in for the ad SDK's obfuscated no0 (Dagger factory).
package ads;

public final class no0 implements ValueProvider {
    public no0(Object a, Object b, int kind) {
    }
}
