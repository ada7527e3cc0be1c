/*
 * Drives the Player through Robolectric's shadow MediaPlayer and checks which track it holds and
 * whether that track runs. Each test starts from a three-track queue that plays from the first
 * track. It then acts through the now-playing screen's button, through the static Player.handle
 * commands, or by advancing main-looper time with pass, which lets tracks end, fail to load or
 * crossfade. The helpers playing and source identify the held track by comparing the shadow's
 * DataSource with one built from each track's content URI, so both sides must be built the same
 * way.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.artists.Tracks;
import app.playback.PlaybackCommand;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Player player;
    long one, two, three;

    @Before
    public void start() throws Exception {
        // Clears the static service so a test does not start from one an earlier test left behind.
        MusicUtils.service = null;
        Tracks.register();
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B1");
        three = Tracks.add("Three", "Gamma", "C1");
        player = Tracks.bindPlayer();
        // Queue positions follow array order, with one at 0, two at 1 and three at 2, and the
        // position assertions below rely on this.
        MusicUtils.playAll(new long[] {one, two, three});
        Tracks.settle();
    }

    static DataSource source(long id) {
        // Builds the track's content URI under MusicUtils.MEDIA_URI and wraps it as a Robolectric
        // DataSource, so it can be compared with what a shadow MediaPlayer was given.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), ContentUris.withAppendedId(MusicUtils.MEDIA_URI, id));
    }

    /** The track the player's MediaPlayer holds, and whether it plays. */
    String playing() {
        // Needs a current source because it dereferences currentSource; where the player is
        // expected to have none, the test reads currentSource directly instead.
        MediaPlayer mediaPlayer = player.currentSource.mediaPlayer;
        for (long id : new long[] {one, two, three}) {
            // Returns for the first of the three ids whose DataSource matches; null means the
            // MediaPlayer holds none of these tracks.
            if (source(id).equals(shadowOf(mediaPlayer).getDataSource())) {
                // Only the STARTED state counts as playing; every other shadow state reads as
                // stopped.
                return id + (shadowOf(mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED ? " playing" : " stopped");
            }
        }
        return null;
    }

    void pass(int seconds) {
        // Advances the main looper's clock by the given seconds and runs each task that falls due
        // in that span; this is how track ends and fades happen in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void nowPlayingButtonPausesAndPlaysThePlayer() throws Exception {
        MediaPlaybackActivity screen = Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
        screen.pauseButton.performClick();
        Tracks.settle();
        // The string joins track, run state and service state so one assertion checks all three:
        // pausing leaves track one loaded with state 0, and resuming gives state 1.
        assertEquals(one + " stopped 0", playing() + " " + MusicUtils.getService().getState());
        screen.pauseButton.performClick();
        Tracks.settle();
        assertEquals(one + " playing 1", playing() + " " + MusicUtils.getService().getState());
    }

    @Test
    public void nowPlayingButtonWithAnEmptyQueuePlaysNothing() throws Exception {
        MusicUtils.getService().open(new long[0], -1);
        // Clearing started services first means the null check below sees only services started by
        // the button click.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        MediaPlaybackActivity screen = Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
        screen.pauseButton.performClick();
        Tracks.settle();
        assertEquals(0, MusicUtils.getService().getState());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(screen.pauseButton.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aTrackThatCantBeLoadedGivesWayToTheNextAndWithNoneThePlayerPauses() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(player).edit().putInt("an", 0).apply();
        // Robolectric's ShadowMediaPlayer throws this IOException when a MediaPlayer is given
        // track two's data source.
        ShadowMediaPlayer.addException(source(two), new IOException("gone"));
        pass(61);
        // After 61 seconds track one has ended, two fails to load and is skipped, and three plays
        // at queue position 2.
        assertEquals(three + " playing 2", playing() + " " + MusicUtils.getService().position);
        MusicUtils.playAll(new long[] {one, two});
        Tracks.settle();
        pass(61);
        // In the queue one, two, nothing follows the failed two, so currentSource is null, which
        // string concatenation prints as "null".
        assertEquals("null false", player.currentSource + " " + MusicUtils.getService().isPlaying());
    }

    @Test
    public void theEndOfATrackPlaysTheNextAndTheLastStops() {
        PreferenceManager.getDefaultSharedPreferences(player).edit().putInt("an", 0).apply();
        pass(61);
        // 61 seconds carry playback past the end of track one to two at position 1; 120 more pass
        // the end of three, which stays loaded but no longer runs.
        assertEquals(two + " playing 1", playing() + " " + MusicUtils.getService().position);
        pass(120);
        assertEquals(three + " stopped false", playing() + " " + MusicUtils.getService().isPlaying());
    }

    @Test
    public void crossfadeStartsTheNextTrackWhileTheFirstFadesOut() {
        pass(45);
        MediaPlayer fading = player.fadingSource.mediaPlayer, next = player.currentSource.mediaPlayer;
        assertEquals(two + " playing 1", playing() + " " + MusicUtils.getService().position);
        // At 45 seconds the fade is already under way: the outgoing volume is below 0.9, while its
        // sum with the incoming volume stays 1 within 0.001.
        assertTrue(shadowOf(fading).getLeftVolume() < 0.9f);
        assertEquals(1f, shadowOf(fading).getLeftVolume() + shadowOf(next).getLeftVolume(), 0.001f);
        pass(16);
        // By 61 seconds the fade is over, the fading source is dropped and the new track is at
        // full volume.
        assertNull(player.fadingSource);
        assertEquals(1f, shadowOf(next).getLeftVolume(), 0.001f);
    }

    @Test
    public void crossfadeTakesAtMostHalfAShortTrack() throws Exception {
        // From here on every track reports a duration of 6000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        MusicUtils.playAll(new long[] {one, two});
        Tracks.settle();
        pass(2);
        // At 2 s into a 6 s track no fade has begun; by 4 s the second track plays while the first
        // still fades, so the fade starts between 2 and 4 s, which brackets the 3 s halfway point.
        assertEquals(one + " playing null", playing() + " " + player.fadingSource);
        pass(2);
        assertEquals(two + " playing", playing());
        assertTrue(shadowOf(player.fadingSource.mediaPlayer).getLeftVolume() < 1);
    }

    @Test
    public void commandsSentThroughHandleReachThePlayer() {
        Tracks.deliver(player);
        Player.handle(PlaybackCommand.USER_NEXT);
        Tracks.deliver(player);
        assertEquals(two + " playing", playing());
        Player.handle(PlaybackCommand.TOGGLE_PAUSE);
        // Both commands are delivered together: the pause holds, and stepping back while paused
        // loads track one at position 0 without starting it.
        Player.handle(PlaybackCommand.USER_PREVIOUS_FOREGOUND);
        Tracks.deliver(player);
        assertEquals(one + " stopped 0", playing() + " " + MusicUtils.getService().position);
        Player.handle(PlaybackCommand.USER_PLAY);
        Tracks.deliver(player);
        assertEquals(one + " playing", playing());
        Player.handle(PlaybackCommand.BLUETOOTH_ENDED);
        Tracks.deliver(player);
        assertEquals(one + " stopped false", playing() + " " + MusicUtils.getService().isPlaying());
    }
}
