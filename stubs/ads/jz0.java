// Stand-in for the ad SDK's obfuscated jz0.
package ads;

public final class jz0 {
    public jz0(Object a) {
    }
}
