/*
 * A UI task that rebuilds the held activity, so its screen is laid out again.
 */
package app.dispatch;

import android.app.Activity;

import com.valrezo.tools.TaskExecutor;

import app.device.AppLanguage;

/** The screen shows itself anew in the language applied. */
public final class ApplyLanguageTask implements TaskExecutor.UiTask {
    public final Activity activity;
    public final AppLanguage language;

    public ApplyLanguageTask(Activity activity, AppLanguage language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void updateUi() {
        // recreate() destroys and rebuilds the activity; state not kept in its saved instance
        // state is lost.
        activity.recreate();
    }
}
