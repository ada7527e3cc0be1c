// Stand-in for the ad SDK's obfuscated a20 (Dagger factory).
package ads;

public final class a20 implements ValueProvider {
    public a20(Object a, Object b) {
    }
}
