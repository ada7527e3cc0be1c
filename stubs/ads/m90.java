// Stand-in for the ad SDK's obfuscated m90.
package ads;

public final class m90 {
    public m90(Object a, int kind) {
    }
}
