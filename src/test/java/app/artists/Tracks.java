package app.artists;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.android.providers.media.MediaProvider;
import com.valrezo.tools.TaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

import app.player.Player;

/** Test data in the stand-in media provider, and waiting for the app's work. */
public final class Tracks {
    public static void register() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    public static long add(String title, String artist, String album) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/" + title + ".mp3");
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
    }

    /** The host's part of binding the playback service: the app's bindService gets this Player. Each track lasts a minute. */
    public static Player bindPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Player player = Robolectric.buildService(Player.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Player.class), player.onBind(null));
        return player;
    }

    /** The MediaPlayer's speed, which Robolectric's shadow does not keep. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        public static float speed;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    /** The host's part of starting the service: the intents the app started reach the player. */
    public static void deliver(Player player) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            player.onStartCommand(intent, 0, 1);
        }
    }

    /** Runs the background and UI work the app queued, and what that work queues in turn. */
    public static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            TaskExecutor.background.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The rows a list shows. */
    public static ArrayList<String> rows(ListView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i).toString());
        return rows;
    }

    /** Long-presses the list's row: its context menu opens. */
    public static void longPress(ListView list, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildAt(row).performLongClick());
    }

    /** Picks the entry of the menu on screen. */
    public static void choose(String title) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int row = rows(list).indexOf(title);
        if (row < 0) throw new AssertionError(title + " not in the menu " + rows(list));
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
