package media;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.valrezo.tools.BaseApplication;

public final class MediaStoreHelper {
    /** A query of the device's media provider; null when there is none. */
    public static Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return BaseApplication.instance.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /** Takes the results of the app's own requests; true when it took this one. */
    public static boolean handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
