// Stand-in for the ad SDK's obfuscated ft0.
package ads;

public final class ft0 {
    public ft0(Object a, Object b) {
    }
}
