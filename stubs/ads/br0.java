// Stand-in for the ad SDK's obfuscated br0 (Dagger factory).
package ads;

public final class br0 implements ValueProvider {
    public br0(Object a, Object b, Object c, int kind) {
    }
}
