package app.playback;

import android.content.Context;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import app.device.PrefsWriter;
import app.device.WakeLockHolder;
import app.player.Player;

/**
 * Takes the player's media-button input: a held rewind or fast-forward key seeks through its
 * throttle, and releasing it flushes both throttles.
 */
public final class BluetoothMonitor {
    public static final ReentrantLock lock = new ReentrantLock();
    /** The position (ms) the held key's steps count from; -1 while none was recorded. */
    public static long seekPosition = -1;
    public static final SeekThrottle rewindThrottle = new SeekThrottle(false);
    public static final SeekThrottle fastForwardThrottle = new SeekThrottle(true);

    public final Player player;
    /** Keeps the CPU awake while a Bluetooth disconnect is checked. */
    public final WakeLockHolder wakeLock = new WakeLockHolder("BluetoothMonitor");

    public BluetoothMonitor(Player player) {
        this.player = player;
    }

    /** Remembers whether playback over Bluetooth ended ("bluetooth" store, "ended"). */
    public static void updateState(Context context, boolean ended) {
        PrefsWriter.openPrefs(context, "bluetooth", false).edit().putBoolean("ended", ended).apply();
    }

    /** Hands the command to the playback service. */
    public void send(PlaybackCommand command) {
        Player.handle(command);
    }

    public void release() {
        wakeLock.release();
    }

    public void onKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_MEDIA_REWIND || code == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                (code == KeyEvent.KEYCODE_MEDIA_REWIND ? rewindThrottle : fastForwardThrottle).press(this);
            } else {
                new FlushTask().run();
            }
        }
    }

    public long getPosition() {
        return player.position();
    }

    public long getDuration() {
        return player.duration();
    }

    public void previousTrack() throws IOException {
        player.previous();
    }

    public void nextTrack() throws IOException {
        player.next();
    }

    public void seek(long position) {
        player.seek(position);
    }
}
