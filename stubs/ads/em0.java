// Stand-in for the ad SDK's obfuscated em0 (Dagger factory).
package ads;

public final class em0 implements ValueProvider {
    public em0(Object a, int kind) {
    }
}
