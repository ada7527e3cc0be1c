// Stand-in for the ad SDK's obfuscated xb0.
package ads;

public final class xb0 {
    public xb0(Object a, Object b) {
    }
}
