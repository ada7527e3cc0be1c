// Stand-in for the ad SDK's obfuscated cz0.
package ads;

public final class cz0 {
    public cz0(Object a, Object b, Object c, Object d) {
    }
}
