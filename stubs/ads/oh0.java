// Stand-in for the ad SDK's obfuscated oh0 (Dagger factory).
package ads;

public final class oh0 implements ValueProvider {
    public oh0(Object a, Object b) {
    }
}
