// Stand-in for the ad SDK's obfuscated ei0.
package ads;

public final class ei0 {
    public ei0(Object a) {
    }
}
