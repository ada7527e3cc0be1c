// Stand-in for the ad SDK's obfuscated g51 (Dagger factory).
package ads;

public final class g51 implements ValueProvider {
    public g51(Object a, Object b, Object c, Object d) {
    }
}
