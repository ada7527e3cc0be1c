// Stand-in for the ad SDK's obfuscated kt0 (Dagger factory).
package ads;

public final class kt0 implements ValueProvider {
    public kt0(Object a, Object b) {
    }
}
