/*
 * Wraps one PowerManager wake lock behind a fair ReentrantLock, so acquire and release calls from
 * different threads run one at a time. The wake lock is created on the first acquire, as a partial
 * lock unless lockType is set. It is not reference counted, so a single release ends any number of
 * acquires. After release the holder stays closed: later acquires do nothing.
 */
package app.device;

import android.content.Context;
import android.os.PowerManager;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ErrorReporter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class WakeLockHolder {
    public final ReentrantLock lock = new ReentrantLock(true);
    public final String tag;

    public PowerManager.WakeLock wakeLock;
    public int lockType = -1;
    public boolean released;


    public WakeLockHolder(final String tag) {
        this.tag = tag;
    }

    public final void acquire() {
        // The default timeout is 20 seconds, or 20000 ms, after which the system releases the lock
        // even if release is never called.
        acquireFor(TimeUnit.SECONDS.toMillis(20));
    }

    public final void acquireFor(final long timeout) {
        lock.lock();
        try {
            if (!(this.released)) {
                // Failures while creating or acquiring the lock are reported here and not
                // rethrown, so callers do not see them.
                try {
                    createLock();
                    wakeLock.acquire(timeout);
                    int unset = DebugLog.level;
                } catch (Throwable e) {
                    ErrorReporter.report(e, true);
                }
            }
        } catch (Throwable t) {
            try {
                lock.unlock();
            } catch (Throwable unlockError) {
                t.addSuppressed(unlockError);
            }
            throw t;
        }
        lock.unlock();
    }

    public final void createLock() {
        // A closed holder never builds a new lock, and an existing lock is reused rather than
        // replaced.
        if (this.wakeLock == null && !released) {
            PowerManager powerManager = (PowerManager) BaseApplication.instance.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                this.wakeLock = powerManager.newWakeLock((lockType != -1 ? lockType : PowerManager.PARTIAL_WAKE_LOCK), this.tag);
                if (this.wakeLock != null) {
                    this.wakeLock.setReferenceCounted(false);
                }
            }
        }
    }

    public final void release() {
        lock.lock();
        try {
            PowerManager.WakeLock current = this.wakeLock;
            if (!(this.released)) {
                // Marked released before the release call, so the holder stays closed even if that
                // call fails, or when no wake lock was made yet.
                this.released = true;
                this.wakeLock = null;
                if (current != null) {
                    current.release();
                }
                int unset = DebugLog.level;
            }
        } catch (Throwable t) {
            try {
                lock.unlock();
            } catch (Throwable unlockError) {
                t.addSuppressed(unlockError);
            }
            throw t;
        }
        lock.unlock();
    }
}
