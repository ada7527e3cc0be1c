// Stand-in for the ad SDK's obfuscated ad-context module.
package ads;

public final class ai0 {
    public final qg1 b;

    public ai0(qg1 b) {
        this.b = b;
    }
}
