// Stand-in for the ad SDK's obfuscated al0.
package ads;

public final class al0 {
    public al0(Object a, int kind) {
    }
}
