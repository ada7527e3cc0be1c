// Stand-in for the ad SDK's obfuscated ed0 (Dagger factory).
package ads;

public final class ed0 implements ValueProvider {
    public ed0(Object a, Object b, Object c, Object d, Object e) {
    }
}
