// Stand-in for the ad SDK's QueueFactory (Dagger factory).
package ads;

public final class QueueFactory implements ValueProvider {
    public QueueFactory(Object a, Object b, int kind) {
    }
}
