// Stand-in for the ad SDK's obfuscated a01.
package ads;

public final class a01 {
    public a01(Object a, Object b) {
    }
}
