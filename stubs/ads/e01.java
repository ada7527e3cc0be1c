// Stand-in for the ad SDK's obfuscated e01.
package ads;

public final class e01 {
    public e01(Object a, Object b, Object c, Object d, Object e) {
    }
}
