// Stand-in for the ad SDK's obfuscated ay0.
package ads;

public final class ay0 {
    public ay0(Object a, Object b) {
    }
}
