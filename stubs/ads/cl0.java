// Stand-in for the ad SDK's obfuscated cl0.
package ads;

public final class cl0 {
    public cl0() {
    }
}
