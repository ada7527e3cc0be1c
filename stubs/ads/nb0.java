// Stand-in for the ad SDK's obfuscated nb0.
package ads;

public final class nb0 {
    public nb0(Object a, int kind) {
    }
}
