// Stand-in for the ad SDK's RendererScope.
package ads;

public final class RendererScope {
    public RendererScope(Object a) {
    }
}
