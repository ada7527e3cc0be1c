// Stand-in for an outside interface (renamed) that declares nothing the app calls.
package files;

public interface FileUtils {
}
