/*
 * Drives the dialog that asks for SD card access. It checks the dialog's title, message and
 * buttons. The positive button must dismiss the dialog and start an activity for result with
 * request code 2202, while the negative button only dismisses it. Once the activity is finishing,
 * no new dialog is shown.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.io.File;
import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccessDialogTest {
    /**
     * Builds the dialog for one file on the volume named sd and returns the latest dialog
     * Robolectric recorded, so getting an older dialog back means none was shown.
     */
    private AlertDialog show(Activity activity) {
        new LollipopAccessDialog(new WeakReference<>(activity), activity, new File("/storage/sd/a.mp3"), "sd").execute();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void grantAsksForAccessAndCancelDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = show(activity);
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("SD card access", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().startsWith("To change files on the SD card"));
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any posted dismissal and activity start before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2202, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        dialog = show(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Null here means the cancel path started no activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.finish();
        // With the activity finishing, execute() shows nothing, so the latest dialog is still the
        // cancelled one.
        assertEquals(dialog, show(activity));
    }
}
