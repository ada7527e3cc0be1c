// Stand-in for the ad SDK's obfuscated o71 (Dagger factory).
package ads;

public final class o71 implements ValueProvider {
    public o71(Object a, Object b, Object c, Object d, int kind) {
    }
}
