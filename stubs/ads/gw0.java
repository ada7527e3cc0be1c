// Stand-in for the ad SDK's obfuscated gw0.
package ads;

public final class gw0 {
    public gw0(Object a) {
    }
}
