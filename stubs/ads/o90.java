// Stand-in for the ad SDK's obfuscated o90 (Dagger factory).
package ads;

public final class o90 implements ValueProvider {
    public o90(Object a, Object b, int kind) {
    }
}
