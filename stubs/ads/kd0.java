// Stand-in for the ad SDK's obfuscated kd0 (Dagger factory).
package ads;

public final class kd0 implements ValueProvider {
    public kd0(Object a, Object b, Object c, int kind) {
    }
}
