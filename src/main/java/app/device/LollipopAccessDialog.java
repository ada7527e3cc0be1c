/*
 * A task that shows a dialog asking the user to grant storage access, only while the weakly
 * referenced activity exists and is not finishing. The grant button passes the activity, file,
 * name and the fixed request code 2202 to a GrantAccessListener. The cancel button uses a
 * CancelListener on the same weak reference.
 */
package app.device;

import android.app.Activity;
import android.app.AlertDialog;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import java.io.File;
import java.lang.ref.WeakReference;

import music.musicplayer.blue.R;

public final class LollipopAccessDialog implements TaskExecutor.Task {
    public final WeakReference activityRef;
    public final Activity activity;
    public final File file;
    public final String name;
    public final int requestCode;


    public LollipopAccessDialog(WeakReference activityRef, Activity activity, File file, String name) {
        this.activityRef = activityRef;
        this.activity = activity;
        this.file = file;
        this.name = name;
        this.requestCode = 2202;
    }

    @Override
    public final void execute() {
        // Any failure while building or showing the dialog is swallowed silently, so no dialog
        // appears and nothing is reported.
        try {
            Activity a = (Activity) activityRef.get();
            if (a != null && !a.isFinishing()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(a).setTitle(MusicUtils.getString(R.string.lollipop_access_title)).setMessage(MusicUtils.getString(R.string.lollipop_access_message)).setPositiveButton(MusicUtils.getString(R.string.grant_access), new GrantAccessListener(activityRef, activity, file, name, requestCode)).setNegativeButton(MusicUtils.getString(R.string.cancel), new CancelListener(activityRef));
                dialog.create().show();
            }
        } catch (Throwable ignored) {
        }
    }
}
