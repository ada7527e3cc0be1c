// Stand-in for the ad SDK's obfuscated gb0.
package ads;

public final class gb0 {
    public gb0(Object a, int kind) {
    }
}
