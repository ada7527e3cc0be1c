// Stand-in for the ad SDK's WorkerFactory (Dagger factory).
package ads;

public final class WorkerFactory implements ValueProvider {
    public WorkerFactory(Object a, Object b, Object c, Object d, int kind) {
    }
}
