// Stand-in for the ad SDK's obfuscated fw0.
package ads;

public final class fw0 {
    public fw0(Object a) {
    }
}
