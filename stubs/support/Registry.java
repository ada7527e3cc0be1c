// Stand-in for Firebase's ComponentRegistrar pieces (renamed): a registered entry is a marker.
package support;

public final class Registry {
    public interface Entry {
    }
}
