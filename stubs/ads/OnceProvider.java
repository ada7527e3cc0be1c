// Stand-in for the ad SDK's single-check provider (its renamed copy of Dagger's SingleCheck).
package ads;

public final class OnceProvider implements ValueProvider {
    public static final Object EMPTY = new Object();
    private volatile ValueProvider source;
    private volatile Object value = EMPTY;

    /**
     * Unlike Dagger's SingleCheck.provider, which throws, this accepts a null source.
     */
    public OnceProvider(ValueProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == EMPTY) {
            ValueProvider from = source;
            if (from == null) {
                return value;
            }
            result = from.get();
            value = result;
            source = null;
        }
        return result;
    }
}
