// Stand-in for the ad SDK's signal-handler factory.
package ads;

public final class SignalFactory implements ValueProvider {
    public SignalFactory(Object a, Object b, Object c, int kind) {
    }

    @Override
    public Object get() {
        return new SignalHandler();
    }
}
