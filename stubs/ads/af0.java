// Stand-in for the ad SDK's obfuscated af0 (Dagger factory).
package ads;

public final class af0 implements ValueProvider {
    public af0(Object a, Object b) {
    }

    public af0(Object a, Object b, Object c, int kind) {
    }
}
