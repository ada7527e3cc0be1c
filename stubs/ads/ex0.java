// Stand-in for the ad SDK's obfuscated ex0.
package ads;

public final class ex0 {
    public ex0(Object a, Object b) {
    }
}
