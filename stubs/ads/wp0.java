// Stand-in for the ad SDK's obfuscated wp0.
package ads;

public final class wp0 {
    public wp0(Object a) {
    }

    public wp0(Object a, Object b, int kind) {
    }
}
