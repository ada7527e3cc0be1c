// Stand-in for the ad SDK's signal-store factory.
package ads;

public final class SignalStoreFactory implements ValueProvider {
    public SignalStoreFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }

    @Override
    public Object get() {
        return new SignalStore();
    }
}
