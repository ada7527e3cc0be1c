/*
 * Flushes BluetoothMonitor's static rewind throttle, then its fast-forward throttle.
 */
package app.playback;

/**
 * Flush the throttles
 */
public final class FlushTask implements Runnable {

    @Override
    public void run() {
        BluetoothMonitor.rewindThrottle.flush();
        BluetoothMonitor.fastForwardThrottle.flush();
    }
}
