// Stand-in for the ad SDK's obfuscated vg0.
package ads;

public final class vg0 {
    public vg0(Object a, Object b, int kind) {
    }
}
