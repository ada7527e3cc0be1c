/*
 * Checks that ActivityMessenger computes each posted job off the main looper and delivers the
 * result on it, and how the delivery mode changes which results arrive. The run helper pauses the
 * messenger's own looper so all jobs queue before any runs. It then idles that looper first, which
 * runs the computes, and the main looper second, which runs the deliveries, before shutting the
 * messenger down.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMessengerTest {
    private final List<String> delivered = new ArrayList<>();
    private final List<Boolean> computedOnUi = new ArrayList<>();

    private ActivityMessenger messenger(Activity activity, int mode) {
        ActivityMessenger messenger = new ActivityMessenger("messenger", activity) {
            @Override
            public Object compute(Object job) {
                computedOnUi.add(Looper.myLooper() == Looper.getMainLooper());
                return job + "!";
            }

            @Override
            public void deliver(Object job, Object result) {
                delivered.add(job + "=" + result + (Looper.myLooper() == Looper.getMainLooper() ? "@ui" : ""));
            }

            @Override
            public void onReady() {
            }
        };
        messenger.deliveryMode = mode;
        return messenger;
    }

    private List<String> run(Activity activity, int mode, String... jobs) {
        delivered.clear();
        ActivityMessenger messenger = messenger(activity, mode);
        // Pausing keeps jobs from running as they are posted, so modes that reorder or drop queued
        // jobs have several to act on.
        shadowOf(messenger.thread.looper).pause();
        for (String job : jobs) {
            messenger.post(job);
        }
        shadowOf(messenger.thread.looper).idle();
        shadowOf(Looper.getMainLooper()).idle();
        messenger.shutdown();
        return new ArrayList<>(delivered);
    }

    @Test
    public void computesInTheBackgroundAndDeliversOnUiPerMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Mode 0 delivers a then b, mode 1 delivers them in reverse, and mode 2 delivers only the
        // last of three; every result arrives on the main looper.
        assertEquals(List.of("a=a!@ui", "b=b!@ui"), run(activity, 0, "a", "b"));
        // Only the first run has computed at this point, so there are two entries, both off the
        // main looper.
        assertEquals(List.of(false, false), computedOnUi);
        assertEquals(List.of("b=b!@ui", "a=a!@ui"), run(activity, 1, "a", "b"));
        assertEquals(List.of("c=c!@ui"), run(activity, 2, "a", "b", "c"));
        activity.finish();
        // After finish(), mode 0 delivers nothing.
        assertEquals(List.of(), run(activity, 0, "a"));
    }
}
