/*
 * Starts the held intent from the held activity when run, then tells the optional callback whether
 * the start succeeded.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.valrezo.tools.FileSystemAccess;
import com.valrezo.tools.TaskExecutor;

/** Kind 0: starts the intent from the activity and tells the callback, if any, whether it started. */
public final class IntentStartTask implements TaskExecutor.Task2 {
    public final Intent intent;
    public final Activity activity;
    public final FileSystemAccess.Callback callback;
    public final int kind;

    public IntentStartTask(Intent intent, Activity activity, FileSystemAccess.Callback callback, int kind) {
        this.intent = intent;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean started;
        try {
            activity.startActivity(intent);
            started = true;
        } catch (Exception e) {
            started = false;
        }
        if (callback != null) {
            callback.onResult(started);
        }
    }
}
