/*
 * Runs one rewind step under BluetoothMonitor's shared lock on the static seekPosition. A zero
 * seekTarget records the current position as base; otherwise, unless the base is -1, it seeks to
 * base minus an elapsed-time offset. Exceptions go to ErrorReporter.
 */
package app.playback;

import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

/**
 * Moves the seek position back by an offset that grows with the elapsed time,
 * stepping to the previous track when the position would fall below zero.
 */
public final class RewindTask implements TaskExecutor.Task {

    public final long elapsedMs;
    public final long seekTarget;
    public final BluetoothMonitor owner;

    public RewindTask(long elapsedMs, long seekTarget, BluetoothMonitor owner) {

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
                } else if(!(BluetoothMonitor.seekPosition == -1)) {
                    long timerFreq = 5000;
                    // Same curve as the fast-forward step: 4000 ms elapsed gives 40000.
                    long seekOffset = elapsedMs<timerFreq?(elapsedMs*10):50000+(elapsedMs-timerFreq)*(elapsedMs<(timerFreq*2)?40:80);
                    if (BluetoothMonitor.seekPosition - seekOffset < 0) {
                        owner.previousTrack();
                        // Rebases using the duration read after stepping back: base 10000, offset
                        // 30000, duration 200000 gives base 210000 and a seek to 180000.
                        BluetoothMonitor.seekPosition += owner.getDuration();
                    }
                    if (seekOffset > 250 || seekTarget < 0) {
                        owner.seek(BluetoothMonitor.seekPosition - seekOffset);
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
