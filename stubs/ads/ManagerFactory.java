// Stand-in for the ad SDK's ManagerFactory (Dagger factory).
package ads;

public final class ManagerFactory implements ValueProvider {
    public ManagerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {
    }
}
