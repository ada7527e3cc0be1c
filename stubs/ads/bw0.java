// Stand-in for the ad SDK's obfuscated bw0.
package ads;

public final class bw0 {
    public bw0(Object a, Object b) {
    }
}
