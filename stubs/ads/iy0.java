// Stand-in for the ad SDK's obfuscated iy0.
package ads;

public final class iy0 {
    public iy0(Object a, Object b) {
    }
}
