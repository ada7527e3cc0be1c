// Stand-in for the ad SDK's obfuscated yk0.
package ads;

public final class yk0 {
    public yk0(Object a, int kind) {
    }
}
