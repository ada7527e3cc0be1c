package app.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.valrezo.tools.TaskExecutor;

/**
 * Turns a held seek key into steps run by TaskExecutor: the press records the base (target 0),
 * every 200 ms a step seeks further by the hold time (target 1), and flush makes the last, forced
 * step (target -1) and ends the hold.
 */
public final class SeekThrottle implements Runnable {
    public final boolean forward;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothMonitor owner;
    private long pressedAt;

    public SeekThrottle(boolean forward) {
        this.forward = forward;
    }

    /** A held key repeats its down event; only the first one starts the hold. */
    public synchronized void press(BluetoothMonitor owner) {
        if (this.owner == null) {
            this.owner = owner;
            pressedAt = SystemClock.uptimeMillis();
            step(0);
            handler.postDelayed(this, 200);
        }
    }

    @Override
    public synchronized void run() {
        if (owner != null) {
            step(1);
            handler.postDelayed(this, 200);
        }
    }

    public synchronized void flush() {
        if (owner != null) {
            handler.removeCallbacks(this);
            step(-1);
            owner = null;
        }
    }

    private void step(long seekTarget) {
        long held = SystemClock.uptimeMillis() - pressedAt;
        TaskExecutor.submit(forward ? new FastForwardTask(held, seekTarget, owner) : new RewindTask(held, seekTarget, owner));
    }
}
