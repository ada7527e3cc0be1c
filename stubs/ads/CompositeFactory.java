// Stand-in for the ad SDK's merged factory; kind 0 builds the result verifier.
package ads;

public final class CompositeFactory implements ValueProvider {
    private final int kind;

    public CompositeFactory(Object a, Object b, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new ResultVerifier() : null;
    }
}
