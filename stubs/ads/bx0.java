// Stand-in for the ad SDK's obfuscated bx0.
package ads;

public final class bx0 {
    public bx0(Object a, Object b) {
    }
}
