// Stand-in for the ad SDK's PipelineFactory (Dagger factory).
package ads;

public final class PipelineFactory implements ValueProvider {
    public PipelineFactory(Object a, Object b, int kind) {
    }
}
