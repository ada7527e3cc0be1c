// Stand-in for the ad SDK's ContextPackageFactory.
package ads;

public final class ContextPackageFactory {
    public ContextPackageFactory(Object a) {
    }
}
