// Stand-in for the ad SDK's obfuscated wx0.
package ads;

public final class wx0 {
    public wx0(Object a) {
    }
}
