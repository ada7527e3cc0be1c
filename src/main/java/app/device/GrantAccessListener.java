/*
 * Handles the positive button of the storage access dialog. It first posts the same
 * ActivityCallback with code 3 that CancelListener posts, then asks UiUtils to request storage
 * access for the given file, name and request code.
 */
package app.device;

import android.content.DialogInterface;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.UiUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import app.dispatch.ActivityCallback;

public final class GrantAccessListener implements DialogInterface.OnClickListener {
    public final WeakReference activityRef;
    public final android.app.Activity activity;
    public final File file;
    public final String name;
    public final int requestCode;

    public GrantAccessListener(WeakReference activityRef, android.app.Activity activity, File file, String name, int requestCode) {
        this.activityRef = activityRef;
        this.activity = activity;
        this.file = file;
        this.name = name;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        android.app.Activity a = (android.app.Activity) activityRef.get();
        if (a != null && dialog != null) {
            TaskExecutor.post(new ActivityCallback(a, 3, dialog));
        }
        try {
            // The weak reference decides whether the activity still exists, but the request goes
            // to the strongly held activity field; any exception from it is reported instead of
            // leaving the click handler.
            if (activityRef.get() != null) {
                UiUtils.requestStorageAccess(activity, file, name, requestCode);
            }
        } catch (Exception e) {
            ErrorReporter.report(e, true);
        }
    }
}
