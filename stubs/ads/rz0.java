// Stand-in for the ad SDK's obfuscated rz0.
package ads;

public final class rz0 {
    public rz0(Object a) {
    }
}
