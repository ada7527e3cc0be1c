// Stand-in for the ad SDK's obfuscated ma1 (Dagger factory).
package ads;

public final class ma1 implements ValueProvider {
    public ma1(Object a, Object b, Object c) {
    }
}
