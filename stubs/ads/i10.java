// Stand-in for the ad SDK's obfuscated i10 (Dagger factory).
package ads;

public final class i10 implements ValueProvider {
    public i10(Object a, Object b) {
    }
}
