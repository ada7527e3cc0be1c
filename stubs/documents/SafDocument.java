// Stands in for androidx.documentfile's DocumentFile (renamed): a file or a Storage Access Framework document.
package documents;

import android.net.Uri;

public interface SafDocument {
    String getName();

    Uri getUri();

    boolean isDirectory();

    /** -1 when the size is unknown. */
    long getLength();

    SafDocument[] listChildren();

    boolean exists();

    boolean delete();
}
