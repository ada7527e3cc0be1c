// Stand-in for the ad SDK's obfuscated ew0.
package ads;

public final class ew0 {
    public ew0(Object a) {
    }
}
