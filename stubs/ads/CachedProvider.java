// Stand-in for the ad SDK's caching provider (its renamed copy of Dagger's DoubleCheck).
package ads;

public final class CachedProvider implements ValueProvider {
    private static final Object UNSET = new Object();
    private ValueProvider source;
    private volatile Object value = UNSET;

    private CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider of(ValueProvider source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // Unlike Dagger's DoubleCheck, which throws when a reentrant get() already
                    // stored another value, this overwrites it.
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
