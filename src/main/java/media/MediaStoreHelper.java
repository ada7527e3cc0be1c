package media;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.valrezo.tools.AppContext;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.TaskExecutor;

import app.artists.MediaScanTask;
import app.device.PrefsWriter;

public final class MediaStoreHelper {
    /** A query of the device's media provider; null when there is none. */
    public static Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return BaseApplication.instance.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Request 2201 is the system's delete consent: its result finishes the pending delete.
     * Request 2202 is the SD-card grant asked by the storage-access dialog: a granted tree is kept
     * (persisted permission, "tmp" preferences "tree" and "ai"), so FileSystemAccess goes through
     * it, and the operation that waited for the grant runs again. Returns whether the result was consumed.
     */
    public static boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 2201) {
            DeleteRequestHolder.PendingDelete delete = DeleteRequestHolder.pendingRequest;
            DeleteRequestHolder.pendingRequest = null;
            if (delete != null) delete.finish(resultCode == Activity.RESULT_OK);
            return true;
        }
        if (requestCode != 2202) {
            return false;
        }
        DeleteRequestHolder.DeleteResult pending = DeleteRequestHolder.pendingResult;
        DeleteRequestHolder.pendingResult = null;
        if (resultCode == Activity.RESULT_OK) {
            Uri tree = data.getData();
            activity.getContentResolver().takePersistableUriPermission(tree,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            PrefsWriter.openPrefs(AppContext.context, "tmp", false).edit()
                    .putString("tree", tree.toString()).putBoolean("ai", true).apply();
            if (pending != null) TaskExecutor.submit(new MediaScanTask(pending, 1, activity));
        } else if (pending != null) {
            pending.callback.onComplete(false);
        }
        return true;
    }
}
