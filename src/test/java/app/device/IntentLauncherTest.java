/*
 * Checks that IntentLauncher starts its intent from the given activity and reports success through
 * the callback. It reports failure when no activity can handle the intent or no activity is given.
 * The three runs answer true, false and false, in that order.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
    @Test
    public void startsTheIntentAndAnswersTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent("music.musicplayer.blue.OPEN");
        List<Boolean> answers = new ArrayList<>();
        new IntentLauncher(activity, 0, intent, answers::add).run();
        // Idling lets any posted start and callback run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intent.filterEquals(shadowOf(activity).getNextStartedActivity()));
        // No activity answers it, or there is no activity to start it from.
        shadowOf(activity.getApplication()).checkActivities(true);
        new IntentLauncher(activity, 0, intent, answers::add).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The null-activity case is answered without a further looper idle, and its false is
        // already in the list when it is checked.
        new IntentLauncher(null, 0, intent, answers::add).run();
        assertEquals(List.of(true, false, false), answers);
    }
}
