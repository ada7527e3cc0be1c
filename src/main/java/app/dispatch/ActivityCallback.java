package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;

import com.valrezo.tools.TaskExecutor;

/**
 * UI callback of an activity; kind 3 dismisses the dialog while the activity is still alive.
 */
public final class ActivityCallback implements TaskExecutor.Task2 {
    public final Activity activity;
    public final int kind;
    public final DialogInterface dialog;

    public ActivityCallback(Activity activity, int kind, DialogInterface dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (kind == 3 && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
