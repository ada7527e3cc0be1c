// Stand-in for the ad SDK's obfuscated zw0.
package ads;

public final class zw0 {
    public zw0(Object a) {
    }
}
