// Stand-in for the ad SDK's obfuscated k10 (Dagger factory).
package ads;

public final class k10 implements ValueProvider {
    public k10(Object a, Object b, Object c, int kind) {
    }
}
