// Stand-in for the ad SDK's obfuscated gh0 (Dagger factory).
package ads;

public final class gh0 implements ValueProvider {
    public gh0(Object a, Object b, int kind) {
    }
}
