// Stand-in for the ad SDK's obfuscated z11.
package ads;

public final class z11 {
    public z11(Object a, Object b) {
    }
}
