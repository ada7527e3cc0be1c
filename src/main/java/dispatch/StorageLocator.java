package dispatch;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.valrezo.tools.AppContext;
import com.valrezo.tools.StorageInfo;

import app.device.PrefsWriter;

public final class StorageLocator {
    /**
     * The path of the tree granted through request 2202 ("tmp" preference "tree"): a tree id
     * "<volume>:<folder>" lies at /storage/<volume>/<folder>, "primary" being the shared storage.
     * No tree gives no paths; no alternate mount is known.
     */
    public static StorageInfo.Paths getPaths() {
        StorageInfo.Paths paths = new StorageInfo.Paths();
        String tree = PrefsWriter.openPrefs(AppContext.context, "tmp", false).getString("tree", null);
        if (tree != null) {
            String[] id = DocumentsContract.getTreeDocumentId(Uri.parse(tree)).split(":", 2);
            String volume = "primary".equals(id[0]) ? Environment.getExternalStorageDirectory().getPath() : "/storage/" + id[0];
            paths.primaryPath = id.length > 1 && !id[1].isEmpty() ? volume + "/" + id[1] : volume;
        }
        return paths;
    }
}
