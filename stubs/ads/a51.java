// Stand-in for the ad SDK's obfuscated a51.
package ads;

public final class a51 {
    public a51(Object a) {
    }
}
