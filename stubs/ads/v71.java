// Stand-in for the ad SDK's obfuscated v71 (Dagger factory).
package ads;

public final class v71 implements ValueProvider {
    public v71(Object a, Object b, Object c) {
    }
}
