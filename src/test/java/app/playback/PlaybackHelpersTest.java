/*
 * Robolectric tests for seek stepping, held media keys and PlaybackTask, driven against a Player
 * service bound to a PlaybackService queue. setUp gives ShadowMediaPlayer media for ids 1 and 2,
 * opens the queue [1, 2] at position 1 so track 2 is current, pauses it and binds it to the
 * player. Every position is read through at() after each step.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;

import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.VisibilityHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dispatch.PlaybackService;
import app.player.PlaybackTask;
import app.player.Player;

@RunWith(RobolectricTestRunner.class)
public class PlaybackHelpersTest {
    private Player player;
    private PlaybackService queue;
    private BluetoothMonitor monitor;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (long id = 1; id <= 2; id++) {
            // MediaInfo takes a 60000 ms duration and a preparation delay of 0, so both tracks
            // prepare at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        player = Robolectric.buildService(Player.class).create().get();
        queue = new PlaybackService(context);
        queue.open(new long[] {1, 2}, 1);
        queue.pause();
        queue.onServiceConnected(null, player.onBind(null));
        monitor = player.bluetoothMonitor;
        // seekPosition is static, so it is reset to -1 to keep one test's pending value out of the
        // next.
        BluetoothMonitor.seekPosition = -1;
    }

    private void drain() throws Exception {
        TaskExecutor.background.submit(() -> {}).get();
    }

    /** The position once the pending seek is done. */
    private long at() {
        shadowOf(Looper.getMainLooper()).idle();
        return player.position();
    }

    @Test
    public void rewindStepsBackByHoldTimeIntoThePreviousTrack() {
        player.seek(20000);
        at();
        new RewindTask(5000, 1, monitor).execute();
        assertEquals(20000, at());
        new RewindTask(0, 0, monitor).execute();
        new RewindTask(100, 1, monitor).execute();
        assertEquals(19000, at());
        new RewindTask(20, 1, monitor).execute();
        assertEquals(19000, at());
        new RewindTask(20, -1, monitor).execute();
        assertEquals(19800, at());
        // From 19000, the 3000 step crosses the start of track 2 into track 1, landing 10000
        // before the end of its 60000 ms.
        new RewindTask(3000, 1, monitor).execute();
        assertEquals(50000, at());
        assertEquals(1, player.getBookmark().trackId);
    }

    @Test
    public void fastForwardStepsOnByHoldTimeIntoTheNextTrack() throws Exception {
        queue.open(new long[] {1, 2}, 0);
        queue.pause();
        player.seek(50000);
        at();
        new FastForwardTask(0, 0, monitor).execute();
        // Track 1 at 50000: the 500 step moves on 5000, and the 2000 step runs past the 60000 end
        // into track 2, landing 10000 into it.
        new FastForwardTask(500, 1, monitor).execute();
        assertEquals(55000, at());
        new FastForwardTask(2000, 1, monitor).execute();
        assertEquals(10000, at());
        assertEquals(2, player.getBookmark().trackId);
    }

    /** Each step's seek runs on the executor and is drained before the main looper goes on, as Robolectric's media player is not thread-safe. */
    private void hold(int keyCode, long millis) throws Exception {
        player.onStartCommand(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)), 0, 1);
        // Time passes in 200 ms slices, the last one shorter: a 1100 ms hold is five slices of 200
        // and one of 100.
        for (long held = 0; held < millis; held += 200) {
            drain();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(200, millis - held)));
        }
        drain();
        // Key-up, then a further second of idle time, so anything the release schedules has run
        // before the position is read.
        player.onStartCommand(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, keyCode)), 0, 2);
        drain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void releasingAHeldKeyFlushesBothThrottles() throws Exception {
        player.seek(40000);
        at();
        hold(KeyEvent.KEYCODE_MEDIA_REWIND, 1100);
        // Rewind held 1100 ms from 40000 must end at 29000, and fast-forward held 2100 ms from
        // there must end at exactly 50000, so no step from the first hold may be left pending.
        assertEquals(29000, at());
        hold(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 2100);
        assertEquals(50000, at());
    }

    private void idleCheck() {
        // Moves the idle timer back 70 seconds so the check sees that much idle time, then runs
        // PlaybackTask with code 0 at once.
        player.idleTimer.addMillis(-70000);
        new PlaybackTask(player, 0).run();
    }

    @Test
    public void idleCheckPausesOnlyAnIdlePlayerPastTheLimit() {
        player.playerState = Player.PlayerState.Playing;
        idleCheck();
        assertTrue(player.idleTimer.elapsedMillis() < 1000);
        player.playerState = Player.PlayerState.Stopped;
        player.keepAliveWhileVisible = true;
        VisibilityHelper.instance = new VisibilityHelper();
        VisibilityHelper.instance.isVisible = true;
        // Stopped but kept alive while visible, with the screen visible: the timer restarts and
        // nothing is paused.
        idleCheck();
        assertTrue(player.idleTimer.elapsedMillis() < 1000);
        assertFalse(player.wasPaused);

        VisibilityHelper.instance.isVisible = false;
        player.idleTimer.addMillis(-70000);
        // No direct call here: idling the main looper for one second must run the check itself,
        // pausing the player and keeping the stopped state and current source in the fade-out
        // listener's snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(player.wasPaused);
        assertEquals(Player.PlayerState.Paused, player.playerState);
        assertEquals(Player.PlayerState.Stopped, player.fadeOutEndListener.snapshot.playerState);
        assertEquals(player.currentSource, player.fadeOutEndListener.snapshot.source);
    }

    @Test
    public void registeredPlayersOnlyClearTheFadeOutListenerUnlessRestricted() {
        player.playerIds.put(7, Player.activeState);
        player.fadeOutEndListener.handled = true;
        shadowOf(player.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        // With a registered player id and background restriction on, handled stays set and the
        // timer restarts; without the restriction handled is cleared and nothing is paused.
        idleCheck();
        assertTrue(player.fadeOutEndListener.handled);
        assertTrue(player.idleTimer.elapsedMillis() < 1000);
        shadowOf(player.getSystemService(ActivityManager.class)).setBackgroundRestricted(false);
        idleCheck();
        assertFalse(player.fadeOutEndListener.handled);
        assertFalse(player.wasPaused);
    }

    @Test
    public void otherKindsRunTheirJobOrFunction() {
        List<String> ran = new ArrayList<>();
        // Code 1 runs a TaskExecutor.Job and code 2 invokes a Function0, each once, in call order.
        new PlaybackTask((TaskExecutor.Job) () -> ran.add("job"), 1).run();
        new PlaybackTask((Function0<Boolean>) () -> ran.add("function"), 2).run();
        assertEquals(List.of("job", "function"), ran);
    }
}
