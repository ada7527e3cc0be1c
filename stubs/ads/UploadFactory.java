// Stand-in for the ad SDK's UploadFactory (Dagger factory).
package ads;

public final class UploadFactory implements ValueProvider {
    public UploadFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
    }
}
