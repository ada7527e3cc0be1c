/*
 * A job that opens an external ringtone editor activity for a track. It runs the pre-launch hook,
 * then starts an explicit EDIT intent whose data is the parsed source URI string and whose extras
 * carry the track's details.
 */
package app.device;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.TaskExecutor;

import hooks.LaunchHooks;

public final class RingtoneEditorLauncher implements TaskExecutor.Job {
    public final String sourceUriString;
    public final Uri uri;
    public final Uri fileUri;
    public final String title;
    public final String artist;
    public final String mimeType;
    public final String fileName;
    public final android.app.Activity activity;

    public RingtoneEditorLauncher(android.app.Activity activity, Uri uri, String sourceUri) {
        this.sourceUriString = sourceUri;
        this.uri = uri;
        this.fileUri = null;
        this.title = null;
        this.artist = null;
        this.mimeType = null;
        this.fileName = null;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        try {
            LaunchHooks.beforeExternalLaunch();
            Intent intent = new Intent("android.intent.action.EDIT", Uri.parse(sourceUriString));
            intent.setClassName("ringtone.maker", "com.valrezo.ringtone.ActivityRingtoneEditMusic");
            // URIs travel as strings in the extras; the title, artist, mime and fileName extras
            // are put even when their fields are null.
            if (uri != null) {
                intent.putExtra("uri", uri.toString());
            }
            if (fileUri != null) {
                // Read and write permission on fileUri is granted to the editor's package before
                // the intent carries that URI, so the other app can open the content.
                BaseApplication app = BaseApplication.instance;
                app.grantUriPermission("ringtone.maker", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra("furi", fileUri.toString());
            }
            intent.putExtra("title", title);
            intent.putExtra("artist", artist);
            intent.putExtra("mime", mimeType);
            intent.putExtra("fileName", fileName);
            // If the editor is not installed, the resulting ActivityNotFoundException is caught
            // and ignored, so nothing happens.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
