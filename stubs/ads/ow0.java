// Stand-in for the ad SDK's obfuscated ow0 (Dagger factory).
package ads;

public final class ow0 implements ValueProvider {
    public ow0(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
