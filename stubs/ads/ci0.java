// Stand-in for the ad SDK's obfuscated ci0.
package ads;

public final class ci0 {
    public ci0(Object a) {
    }
}
