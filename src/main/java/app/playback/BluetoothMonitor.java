package app.playback;

import android.view.KeyEvent;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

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

    public BluetoothMonitor(Player player) {
        this.player = player;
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
