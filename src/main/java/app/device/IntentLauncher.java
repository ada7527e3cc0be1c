/*
 * Acts as a task that, when run, posts an IntentStartTask carrying the intent, activity and
 * callback to TaskExecutor. When there is no activity, it reports false to the callback instead.
 */
package app.device;

import android.app.Activity;
import android.content.Intent;

import app.dispatch.IntentStartTask;
import app.dispatch.AppStorageProvider;

import com.valrezo.tools.FileSystemAccess;
import com.valrezo.tools.TaskExecutor;

public final class IntentLauncher implements TaskExecutor.Task2 {
    public final Activity activity;
    public final FileSystemAccess.Callback callback;
    public final Intent intent;

    public IntentLauncher(Activity activity, int resId, Intent intent, FileSystemAccess.Callback callback) {
        this.activity = activity;
        this.intent = intent;
        this.callback = callback;
    }

    @Override // com.valrezo.tools.TaskExecutor.Task2
    public final void run() {
        // With neither an activity nor a callback, run does nothing.
        if (activity != null) {
            ((AppStorageProvider) FileSystemAccess.storage).getClass();
            // The cast above requires FileSystemAccess.storage to be an AppStorageProvider before
            // the intent task is posted.
            TaskExecutor.post(new IntentStartTask(intent, activity, callback, 0));
        } else if (callback != null) {
            callback.onResult(false);
        }
    }
}
