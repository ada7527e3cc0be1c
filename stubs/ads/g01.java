// Stand-in for the ad SDK's obfuscated g01.
package ads;

public final class g01 {
    public g01(Object a, Object b) {
    }
}
