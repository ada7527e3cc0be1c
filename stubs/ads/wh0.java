// Stand-in for the ad SDK's obfuscated wh0.
package ads;

public final class wh0 {
    public wh0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
    }
}
