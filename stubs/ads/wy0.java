// Stand-in for the ad SDK's obfuscated wy0.
package ads;

public final class wy0 {
    public wy0(Object a, Object b, Object c, Object d, Object e) {
    }
}
