// Stands in for androidx.documentfile's TreeDocumentFile (renamed): a document of a granted tree, read through DocumentsContract.
package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.util.ArrayList;
import java.util.List;

public class UriDocument implements SafDocument {
    public final Context context;
    public final Uri uri;

    public UriDocument(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The column's values, none when the provider has no such document or fails. */
    private List<String> query(Uri target, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(target, new String[]{column}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                values.add(c.getString(0));
            }
        } catch (Exception ignored) {
        }
        return values;
    }

    private String first(String column) {
        List<String> values = query(uri, column);
        return values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String getName() {
        return first(Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean isDirectory() {
        return Document.MIME_TYPE_DIR.equals(first(Document.COLUMN_MIME_TYPE));
    }

    @Override
    public long getLength() {
        String size = first(Document.COLUMN_SIZE);
        // TreeDocumentFile gives 0 when the size is unknown; this stub gives -1 instead.
        return size == null ? -1 : Long.parseLong(size);
    }

    @Override
    public SafDocument[] listChildren() {
        List<String> ids = query(DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri)), Document.COLUMN_DOCUMENT_ID);
        SafDocument[] children = new SafDocument[ids.size()];
        for (int i = 0; i < children.length; i++) {
            children[i] = new UriDocument(context, DocumentsContract.buildDocumentUriUsingTree(uri, ids.get(i)));
        }
        return children;
    }

    @Override
    public boolean exists() {
        return first(Document.COLUMN_DOCUMENT_ID) != null;
    }

    @Override
    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
