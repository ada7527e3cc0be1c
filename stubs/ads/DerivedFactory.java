// Stand-in for the ad SDK's factory that hands on what its source provider builds.
package ads;

public final class DerivedFactory implements ValueProvider {
    private final ValueProvider source;

    public DerivedFactory(ValueProvider source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
