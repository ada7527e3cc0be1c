/*
 * Handles a dialog button click: if the activity is still reachable through the weak reference and
 * a dialog was passed, it posts an ActivityCallback with code 3 and that dialog through
 * TaskExecutor.
 */
package app.device;

import android.app.Activity;
import android.content.DialogInterface;

import com.valrezo.tools.TaskExecutor;

import java.lang.ref.WeakReference;

import app.dispatch.ActivityCallback;

public final class CancelListener implements DialogInterface.OnClickListener {
    public final WeakReference activityRef;

    public CancelListener(final WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Activity activity = (Activity) activityRef.get();
        if (activity != null && dialog != null) {
            TaskExecutor.post(new ActivityCallback(activity, 3, dialog));
        }
    }
}
