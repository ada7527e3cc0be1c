package dispatch;

import java.io.File;

import documents.SafRoot;

public final class StorageSetup {
    /** The granted SD-card tree: its root document and the file-system path of that root. */
    public interface TreeProvider {
        SafRoot getRoot();

        /** The tree root's path when f lies under it, else null. */
        String getRootPath(File f);
    }
}
