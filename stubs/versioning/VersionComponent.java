// Stand-in for Firebase's LibraryVersionComponent (renamed): the extractor of a library version from the context.
package versioning;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
