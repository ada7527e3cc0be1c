// Stand-in for the ad SDK's obfuscated ug0.
package ads;

public final class ug0 {
    public ug0(Object a, Object b, int kind) {
    }
}
