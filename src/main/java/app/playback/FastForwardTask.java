/*
 * Runs one fast-forward step under BluetoothMonitor's shared lock, using the static seekPosition
 * shared by successive tasks. A task with seekTarget zero records the current position as the
 * base, and later tasks seek to base plus an offset grown from total elapsed time. Exceptions go
 * to ErrorReporter.
 */
package app.playback;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

import java.util.concurrent.TimeUnit;

/**
 * Moves the seek position forward by an offset that grows with the elapsed time,
 * stepping to the next track when the position reaches the track's duration.
 */
public final class FastForwardTask implements TaskExecutor.Task {

    public final long elapsedMs;
    public final long seekTarget;
    public final BluetoothMonitor owner;

    public FastForwardTask(long elapsedMs, long seekTarget, BluetoothMonitor owner) {

        this.elapsedMs = elapsedMs;
        this.seekTarget = seekTarget;
        this.owner = owner;
    }

    @Override
    public void execute() {
        try {
            BluetoothMonitor.lock.lock();
            try {

                if (seekTarget == 0) {
                    // Update the base time
                    BluetoothMonitor.seekPosition = owner.getPosition();
                } else if (BluetoothMonitor.seekPosition == -1) {
                    return;
                } else {
                    long timerFreq = TimeUnit.SECONDS.toMillis(5);
                    // Offset is 10 per elapsed ms below 5 s, then 50000 plus 40 per ms up to 10 s
                    // and 80 beyond: 3000 ms gives 30000, 7000 gives 130000, 12000 gives 610000.
                    long seekOffset = elapsedMs < timerFreq ? (elapsedMs * 10) : 50000 + (elapsedMs - timerFreq) * (elapsedMs < TimeUnit.SECONDS.toMillis(10) ? 40 : 80);
                    long duration = owner.getDuration();
                    if (duration == -1) {
                        return;
                    }
                    if (BluetoothMonitor.seekPosition + seekOffset >= duration) {
                        // we went over the edge
                        owner.nextTrack();
                        // Rebases onto the next track: base 170000, offset 30000, duration 180000
                        // leaves base -10000, so the seek lands at 20000.
                        BluetoothMonitor.seekPosition -= duration;
                    }
                    // Offsets of 250 or less (elapsed up to 25 ms) skip the seek unless seekTarget
                    // is negative.
                    if (seekOffset > 250 || seekTarget < 0) {
                        owner.seek(BluetoothMonitor.seekPosition + seekOffset);
                    }
                }
            } finally {
                BluetoothMonitor.lock.unlock();
            }
        } catch (Exception e) {
            ErrorReporter.report(e, true);
        }
    }

}
