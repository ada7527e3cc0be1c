// Stand-in for the ad SDK's obfuscated z80 (Dagger factory).
package ads;

public final class z80 implements ValueProvider {
    public z80(Object a, int kind) {
    }
}
