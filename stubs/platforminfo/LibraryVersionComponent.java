// Stand-in for Firebase's platform-info LibraryVersionComponent (renamed): a value read from a context.
package platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
