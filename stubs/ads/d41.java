// Stand-in for the ad SDK's obfuscated d41.
package ads;

public final class d41 {
    public d41(Object a, Object b, Object c, Object d) {
    }
}
