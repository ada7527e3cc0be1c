package app.dispatch;

import android.net.Uri;

import com.valrezo.tools.AppContext;
import com.valrezo.tools.FileSystemAccess;

import java.io.File;

import app.device.PrefsWriter;
import dispatch.StorageLocator;
import dispatch.StorageSetup;
import documents.SafRoot;

/**
 * The app's storage provider (FileSystemAccess.storage, set at start): the SD-card tree granted
 * through request 2202, kept in the "tmp" preference "tree".
 */
public final class AppStorageProvider implements FileSystemAccess.StorageProvider, StorageSetup.TreeProvider {
    @Override
    public SafRoot getRoot() {
        String tree = PrefsWriter.openPrefs(AppContext.context, "tmp", false).getString("tree", null);
        return tree == null ? null : new SafRoot(AppContext.context, Uri.parse(tree));
    }

    @Override
    public String getRootPath(File f) {
        String root = StorageLocator.getPaths().primaryPath;
        return root != null && f.getAbsolutePath().startsWith(root) ? root : null;
    }
}
