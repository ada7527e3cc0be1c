// Stand-in for the ad SDK's obfuscated sw0.
package ads;

public final class sw0 {
    public sw0(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }
}
