// Stand-in for the ad SDK's obfuscated v41 (Dagger factory).
package ads;

public final class v41 implements ValueProvider {
    public v41(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
    }
}
