package com.valrezo.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.widget.Toast;

import java.io.File;

public final class UiUtils {
    /** The one toast the app shows, so a new message replaces the current one. */
    public static Toast toast;

    /**
     * Asks the system for access to the storage volume that holds the file; the result comes back to
     * the activity under the request code.
     */
    public static void requestStorageAccess(Activity activity, File file, String volumeName, int requestCode) {
        StorageVolume volume = ((StorageManager) activity.getSystemService(Activity.STORAGE_SERVICE)).getStorageVolume(file);
        Intent intent = volume != null && android.os.Build.VERSION.SDK_INT >= 29
                ? volume.createOpenDocumentTreeIntent()
                : new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        activity.startActivityForResult(intent, requestCode);
    }
}
