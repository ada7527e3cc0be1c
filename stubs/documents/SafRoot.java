// Stands in for androidx.documentfile's DocumentFile.fromTreeUri (renamed): the root document of a granted tree.
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public class SafRoot extends UriDocument {
    public SafRoot(Context context, Uri treeUri) {
        super(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }
}
