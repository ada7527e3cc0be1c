// Stand-in for the ad SDK's obfuscated ey0.
package ads;

public final class ey0 {
    public ey0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }
}
