// Stand-in for the ad SDK's obfuscated h41.
package ads;

public final class h41 {
    public h41(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
    }
}
