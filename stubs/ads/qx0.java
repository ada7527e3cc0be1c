// Stand-in for the ad SDK's obfuscated qx0.
package ads;

public final class qx0 {
    public qx0(Object a, Object b) {
    }
}
