// Stand-in for the ad SDK's obfuscated ui1.
package ads;

public final class ui1 {
    public ui1(Object a) {
    }
}
