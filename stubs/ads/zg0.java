// Stand-in for the ad SDK's obfuscated zg0 (Dagger factory).
package ads;

public final class zg0 implements ValueProvider {
    public zg0(Object a, Object b, int kind) {
    }
}
