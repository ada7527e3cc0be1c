package media;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The file operations that wait for the user: a delete the system asks to confirm (request 2201), and an operation
 * that waits for the storage grant (request 2202). MediaStoreHelper.handleActivityResult takes the results.
 */
public final class DeleteRequestHolder {
    public static PendingDelete pendingRequest;
    public static DeleteResult pendingResult;

    public interface DeleteCallback {
        void onComplete(boolean deleted);
    }

    /** A file operation to run again once the storage grant is in. */
    public interface Operation {
        boolean perform(Activity activity);
    }

    public static final class PendingDelete {
        public final Activity activity;
        public final Collection<Uri> uris;
        public final DeleteCallback callback;

        public PendingDelete(Activity activity, Collection<Uri> uris, DeleteCallback callback) {
            this.activity = activity;
            this.uris = uris;
            this.callback = callback;
        }

        /** The system deleted the files, or the user said no: the queue drops them and the caller hears of it. */
        public void finish(boolean deleted) {
            if (deleted) {
                ArrayList<Long> ids = new ArrayList<>();
                for (Uri uri : uris) ids.add(ContentUris.parseId(uri));
                PlaybackControls.removeIds(ids);
                activity.getContentResolver().notifyChange(Uri.parse("content://media"), null);
            }
            callback.onComplete(deleted);
        }
    }

    /** Mode 0 deletes the uris again, mode 2 performs the payload. */
    public static final class DeleteResult {
        public final int mode;
        public Collection<Uri> uris;
        public DeleteCallback callback;
        public Operation payload;

        public DeleteResult(int mode) {
            this.mode = mode;
        }
    }

    public static void perform(Operation payload, Activity activity, DeleteCallback callback) {
        callback.onComplete(payload.perform(activity));
    }
}
