// Stand-in for the ad SDK's obfuscated fd0 (Dagger factory).
package ads;

public final class fd0 implements ValueProvider {
    public fd0(Object a, Object b, Object c, int kind) {
    }
}
