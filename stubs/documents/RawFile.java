// Stands in for androidx.documentfile's RawDocumentFile (renamed): a document over a java.io.File.
package documents;

import android.net.Uri;

import java.io.File;

public class RawFile implements SafDocument {
    public final File file;

    public RawFile(File file) {
        this.file = file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public SafDocument[] listChildren() {
        File[] files = file.listFiles();
        SafDocument[] children = new SafDocument[files == null ? 0 : files.length];
        for (int i = 0; i < children.length; i++) {
            children[i] = new RawFile(files[i]);
        }
        return children;
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public boolean delete() {
        // RawDocumentFile first deletes a folder's contents recursively; here only a file or an
        // empty folder can be deleted.
        return file.delete();
    }
}
