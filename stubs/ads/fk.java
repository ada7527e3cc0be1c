// Stand-in for the ad SDK's fk (Dagger factory).
package ads;

public final class fk implements ValueProvider {
    public fk(Object a, Object b, Object c, Object d, int kind) {
    }
}
