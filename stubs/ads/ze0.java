// Stand-in for the ad SDK's obfuscated ze0.
package ads;

public final class ze0 {
    public ze0(Object a, Object b, int kind) {
    }
}
