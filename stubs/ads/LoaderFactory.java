// Stand-in for the ad SDK's LoaderFactory (Dagger factory).
package ads;

public final class LoaderFactory implements ValueProvider {
    public LoaderFactory(Object a, int kind) {
    }
}
