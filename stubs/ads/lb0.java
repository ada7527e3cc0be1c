// Stand-in for the ad SDK's obfuscated merged factory; kind 4 builds the event dispatcher.
package ads;

public final class lb0 implements ValueProvider {
    private final int kind;

    public lb0(Object source, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 4 ? new nj1() : null;
    }
}
