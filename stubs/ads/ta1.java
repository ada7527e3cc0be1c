// Stand-in for the ad SDK's obfuscated ta1 (Dagger factory).
package ads;

public final class ta1 implements ValueProvider {
    public ta1(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }
}
