// Stand-in for the ad SDK's obfuscated l90.
package ads;

public final class l90 {
    public l90(Object a, int kind) {
    }
}
