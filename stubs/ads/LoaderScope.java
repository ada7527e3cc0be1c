// Stand-in for the ad SDK's LoaderScope.
package ads;

public final class LoaderScope {
    public LoaderScope(Object a) {
    }
}
