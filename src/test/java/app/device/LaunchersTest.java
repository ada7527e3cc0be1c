/*
 * Covers several small launchers and helpers: the ringtone editor intent, a toast that reuses one
 * long toast, a timed partial wake lock, and tasks that set a permission flag or pick a thread by
 * mode. flush waits for the shared background executor to reach a no-op and then idles the main
 * looper. That way, work that hops from background to main has finished before the asserts.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.Toast;

import com.valrezo.tools.PermissionType;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.UiUtils;

import hooks.LaunchHooks;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {
    private static void flush() throws Exception {
        TaskExecutor.background.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringtoneEditorGetsTheEditIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content URI goes into the uri extra and the file path becomes the intent data; no
        // furi extra is added by this call.
        new RingtoneEditorLauncher(activity, Uri.parse("content://media/external/audio/media/7"), "file:///music/a.mp3").perform();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, intent.getAction());
        assertEquals(Uri.parse("file:///music/a.mp3"), intent.getData());
        assertEquals("com.valrezo.ringtone.ActivityRingtoneEditMusic", intent.getComponent().getClassName());
        assertEquals("content://media/external/audio/media/7", intent.getStringExtra("uri"));
        assertFalse(intent.hasExtra("furi"));
        // Launching the editor also sets the external-launch flag.
        assertTrue(LaunchHooks.externalLaunch);
    }

    @Test
    public void toastTaskReplacesTheTextOfOneLongToast() {
        // Clearing the shared toast first makes the first execute create it, so the second call
        // can be checked for reusing that same object.
        UiUtils.toast = null;
        new ToastTask("first").execute();
        Toast toast = UiUtils.toast;
        new ToastTask("second").execute();
        assertSame(toast, UiUtils.toast);
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void wakeLockIsPartialTimedAndReleasedOnce() {
        WakeLockHolder holder = new WakeLockHolder("test");
        // Timed acquire: after 6 seconds of idling, past the 5000 ms timeout, the lock is no
        // longer held.
        holder.acquireFor(5000);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("test", shadowOf(lock).getTag());
        // A wake lock that is not reference counted is freed by one release, however many times it
        // was acquired.
        assertFalse(shadowOf(lock).isReferenceCounted());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertFalse(lock.isHeld());
        holder.acquireFor(5000);
        assertTrue(lock.isHeld());
        holder.release();
        assertFalse(lock.isHeld());
        // After release, acquire() leaves wakeLock null and creates no new lock, as the last two
        // checks show.
        holder.acquire();
        assertNull(holder.wakeLock);
        assertSame(lock, ShadowPowerManager.getLatestWakeLock());
    }

    @Test
    public void deferredTasksRunThroughTheExecutor() throws Exception {
        PermissionType storage = PermissionType.WRITE_EXTERNAL_STORAGE;
        // In both runs the granted flag ends up matching the second argument, even though
        // READ_MEDIA_AUDIO is granted between them.
        new DeferredUpdate(storage, true).run();
        flush();
        assertTrue(storage.granted);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        new DeferredUpdate(storage, false).run();
        flush();
        assertFalse(storage.granted);

        List<Boolean> onMain = new ArrayList<>();
        TaskExecutor.Task2 task = () -> onMain.add(Looper.myLooper() == Looper.getMainLooper());
        // Mode 1 runs the task off the main looper and mode 0 on it; flush drains the background
        // first, giving false then true.
        new TaskWithMode(task, 1).run();
        new TaskWithMode(task, 0).run();
        flush();
        assertEquals(List.of(false, true), onMain);
    }
}
