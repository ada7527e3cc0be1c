/*
 * Exercises shuffle and repeat through the track browser's "Shuffle and repeat" dialog and the
 * PROGRESS playback commands. It then checks the service's modes, queue and current track, and
 * which list row is marked. Setup puts three tracks on one album, stores 0 under "an" and starts
 * MainActivityNew. album opens that album's track list, options opens the dialog, and next sends
 * USER_NEXT and delivers it to the player.
 */
package com.android.music;

import static app.artists.Tracks.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.artists.Tracks;
import app.playback.PlaybackCommand;
import app.player.Player;
import music.musicplayer.blue.R;

/** The track list's "Shuffle and repeat" dialog, the PROGRESS commands and what the player then plays. */
@RunWith(RobolectricTestRunner.class)
public class ShuffleRepeatTest {
    Player player;
    long one, two, three;

    @Before
    public void start() throws Exception {
        // Clears the static service so each test binds a fresh one.
        MusicUtils.service = null;
        Tracks.register();
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B1");
        three = Tracks.add("Three", "Beta", "B1");
        player = Tracks.bindPlayer();
        PreferenceManager.getDefaultSharedPreferences(player).edit().putInt("an", 0).apply();
        Robolectric.buildActivity(MainActivityNew.class).setup();
        Tracks.settle();
    }

    TrackBrowserActivity screen(Intent intent) throws Exception {
        TrackBrowserActivity screen = Robolectric.buildActivity(TrackBrowserActivity.class, intent).setup().get();
        Tracks.settle();
        return screen;
    }

    TrackBrowserActivity album() throws Exception {
        // Track one's album holds all three tracks, since all were added under the same album.
        try (Cursor c = player.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {"album_id"}, "_id = " + one, null, null)) {
            c.moveToFirst();
            return screen(new Intent().putExtra("album", c.getLong(0)));
        }
    }

    /** Opens the screen's "Shuffle and repeat" dialog. */
    AlertDialog options(TrackBrowserActivity screen) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.shuffle_repeat);
        Tracks.settle();
        // The newest dialog is taken to be the one the menu click just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void next() {
        Player.handle(PlaybackCommand.USER_NEXT);
        // Delivering after the command makes the skip take effect before the caller reads the
        // current track.
        Tracks.deliver(player);
    }

    @Test
    public void shuffleOnThePlayQueuePicksTheNextFromTheTracksNotPlayed() throws Exception {
        // Row 1 is track two, so two plays first.
        album().list.performItemClick(null, 1, 1);
        Tracks.settle();
        // The "nowplaying" extra opens the list on the play queue instead of an album.
        TrackBrowserActivity queue = screen(new Intent().putExtra("nowplaying", true));
        options(queue);
        choose("Shuffle on");
        Tracks.settle();
        assertTrue(queue.isFinishing());
        assertEquals(1, MusicUtils.getService().shuffleMode);
        // Two has already played; the set reaches all three tracks only if the next two skips pick
        // one and three, one each, in either order.
        HashSet<Long> played = new HashSet<>(Arrays.asList(two));
        next();
        played.add(MusicUtils.getCurrentAudioId());
        next();
        played.add(MusicUtils.getCurrentAudioId());
        assertEquals(new HashSet<>(Arrays.asList(one, two, three)), played);
        next();
        // A third skip finds no unplayed track left, and the history then holds 3 entries.
        assertEquals(3, MusicUtils.getService().getHistoryLength());
    }

    @Test
    public void shuffleOnATrackListPlaysItFromItsStartAndClosesTheList() throws Exception {
        TrackBrowserActivity album = album();
        options(album);
        choose("Shuffle on");
        Tracks.settle();
        // On an album list with nothing playing, shuffle queues the album in list order and starts
        // its first track, so the fixed order one, two, three is expected.
        assertEquals(Arrays.asList(one, two, three) + " 1 " + one + " true", MusicUtils.getService().queue + " " + MusicUtils.getService().shuffleMode
                + " " + MusicUtils.getCurrentAudioId() + " " + MusicUtils.getService().isPlaying());
        assertTrue(album.isFinishing());
    }

    @Test
    public void repeatOnStartsTheQueueAgainAfterItsLastAsANewRoundForShuffle() throws Exception {
        MusicUtils.playAll(new long[] {one, two});
        Tracks.settle();
        // The repeat toggle is the first CheckBox found in the dialog's view tree.
        CheckBox repeat = findCheckBox((ViewGroup) options(screen(new Intent().putExtra("nowplaying", true))).getWindow().getDecorView());
        repeat.performClick();
        // 121 seconds carry playback past both tracks; with repeat on, the queue starts again at
        // track one and keeps playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(one + " true", MusicUtils.getCurrentAudioId() + " " + MusicUtils.getService().isPlaying());
        // Both commands take effect at the delivery inside next(); after them the skip from one
        // still reaches two.
        Player.handle(PlaybackCommand.PROGRESS_SHUFFLE);
        Player.handle(PlaybackCommand.PROGRESS_REPEAT);
        next();
        assertEquals(two + " true", MusicUtils.getCurrentAudioId() + " " + MusicUtils.getService().isPlaying());
    }

    static CheckBox findCheckBox(ViewGroup group) {
        // Searches depth first in child order and returns the first CheckBox it meets, or null
        // when the tree holds none.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CheckBox) return (CheckBox) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                CheckBox box = findCheckBox((ViewGroup) group.getChildAt(i));
                if (box != null) return box;
            }
        }
        return null;
    }

    @Test
    public void progressCommandsSwitchTheModesAndTheListFollowsRepeat() throws Exception {
        TrackBrowserActivity album = album();
        Player.handle(PlaybackCommand.PROGRESS_SHUFFLE);
        Player.handle(PlaybackCommand.PROGRESS_REPEAT);
        Tracks.deliver(player);
        Tracks.settle();
        // One PROGRESS_SHUFFLE and one PROGRESS_REPEAT move both modes from 0 to 1, and the open
        // list's playState follows the repeat mode.
        assertEquals("1 1 1", MusicUtils.getService().shuffleMode + " " + MusicUtils.getService().repeatMode + " " + album.playState.repeatMode);
        Player.handle(PlaybackCommand.PROGRESS_SHUFFLE);
        Player.handle(PlaybackCommand.PROGRESS_REPEAT);
        Tracks.deliver(player);
        Tracks.settle();
        // A second round brings all three values back to 0.
        assertEquals("0 0 0", MusicUtils.getService().shuffleMode + " " + MusicUtils.getService().repeatMode + " " + album.playState.repeatMode);
    }

    @Test
    public void theListMarksThePlayingTracksRow() throws Exception {
        TrackBrowserActivity album = album();
        album.list.performItemClick(null, 1, 1);
        Tracks.settle();
        // The child index stands for the row position; only the second child, for the playing
        // track two, is activated.
        assertEquals("false true false", album.list.getChildAt(0).isActivated() + " " + album.list.getChildAt(1).isActivated() + " "
                + album.list.getChildAt(2).isActivated());
        next();
        Tracks.settle();
        // After the skip the mark moves to the third row, track three.
        assertTrue(album.list.getChildAt(2).isActivated());
    }
}
