// Stand-in for the ad SDK's obfuscated zk0.
package ads;

public final class zk0 {
    public zk0(Object a) {
    }
}
