// Stand-in for the ad SDK's obfuscated cj0.
package ads;

public final class cj0 {
    public cj0(Object a, int kind) {
    }
}
