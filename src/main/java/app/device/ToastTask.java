/*
 * A task that shows a long toast through one toast object shared in UiUtils.toast, created lazily
 * with the application context. Because the object is reused, a newer message replaces the current
 * text instead of stacking a second toast.
 */
package app.device;

import android.os.Build;
import android.widget.Toast;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.UiUtils;

public final class ToastTask implements TaskExecutor.Task {
    public final String text;
    public final int duration;

    public ToastTask(String message) {
        text = message;
        duration = Toast.LENGTH_LONG;
    }

    @Override
    public final void execute() {
        try {
            BaseApplication context = BaseApplication.instance;
            Toast current = UiUtils.toast;
            if (current == null) {
                try {
                    // If creation throws a RuntimeException, the shared field stays null and
                    // nothing is shown.
                    UiUtils.toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                } catch (RuntimeException ignored) {
                }
            }
            if (UiUtils.toast != null) {
                boolean atLeastPie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
                // From Android P on, a toast whose view is still showing is cancelled before its
                // text and duration are set and it is shown again.
                if (atLeastPie && UiUtils.toast.getView() != null && UiUtils.toast.getView().isShown()) {
                    UiUtils.toast.cancel();
                }
                UiUtils.toast.setText(text);
                UiUtils.toast.setDuration(duration);
                UiUtils.toast.show();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, true);
        }
    }
}
