// Stand-in for the ad SDK's obfuscated gy0.
package ads;

public final class gy0 {
    public gy0(Object a, Object b) {
    }
}
