// Stand-in for the ad SDK's PipelineHandlerFactory (Dagger factory).
package ads;

public final class PipelineHandlerFactory implements ValueProvider {
    public PipelineHandlerFactory(Object a, Object b, int kind) {
    }
}
