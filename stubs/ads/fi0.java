// Stand-in for the ad SDK's obfuscated fi0.
package ads;

public final class fi0 {
    public fi0(Object a) {
    }
}
