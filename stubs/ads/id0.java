// Stand-in for the ad SDK's obfuscated id0 (Dagger factory).
package ads;

public final class id0 implements ValueProvider {
    public id0(Object a, Object b, Object c, int kind) {
    }
}
