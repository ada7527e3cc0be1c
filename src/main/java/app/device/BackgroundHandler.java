/*
 * Gives a subclass its own background thread with a Looper, and routes messages sent to that
 * thread's Handler into onMessage. The constructor blocks until the thread has prepared its
 * Looper, then binds an OwnerHandler to it. Both keep only weak references to the owner, so an
 * owner that has been collected simply stops receiving messages. shutdown clears pending work and
 * quits the loop. The helpers return null or do nothing when construction failed.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.valrezo.tools.ErrorReporter;

import java.lang.ref.WeakReference;

public abstract class BackgroundHandler {
    public LooperThread thread;
    public OwnerHandler handler;

    public static final class OwnerHandler extends Handler {
        public WeakReference<BackgroundHandler> owner;

        public OwnerHandler(Looper looper, BackgroundHandler owner) {
            super(looper);
            this.owner = new WeakReference(owner);
        }

        @Override
        public final void handleMessage(Message msg) {
            BackgroundHandler handler = owner.get();
            if (handler != null) {
                try {
                    // Exceptions from onMessage are reported rather than rethrown, so one failing
                    // message does not end Looper.loop for later ones.
                    handler.onMessage(msg);
                } catch (Exception exc) {
                    ErrorReporter.report(exc, true);
                }
            }
        }
    }

    public abstract void onMessage(final Message msg);

    public final Message obtainMessage(int what, Object obj) {
        Handler handler = this.handler;
        if (handler != null) {
            return handler.obtainMessage(what, obj);
        }
        return null;
    }

    public void shutdown() {
        OwnerHandler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending message and callback, not only those with a given
            // what value.
            handler.removeCallbacksAndMessages(null);
        }
        LooperThread thread = this.thread;
        if (thread != null) {
            thread.looper.quit();
        }
    }

    public final void removeMessages(int what) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public BackgroundHandler(String threadName) {
        try {
            this.thread = new LooperThread(this, threadName);
            this.handler = new OwnerHandler(this.thread.looper, this);
        } catch (Throwable ignored) {
        }
    }

    public static final class LooperThread implements Runnable {
        public Looper looper;
        public final Object lock = new Object();
        public WeakReference<BackgroundHandler> owner;

        public LooperThread(BackgroundHandler owner, String threadName) {
            this.owner = new WeakReference(owner);
            Thread thread = new Thread(null, this, threadName);
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();
            // Waits until run has published the Looper, and resumes waiting after an interrupt, so
            // the handler is never built on a null Looper.
            synchronized (lock) {
                while (this.looper == null) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }

        @Override
        public final void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            synchronized (lock) {
                // Publishing under the same lock as the constructor's check means the notification
                // cannot be missed: if run gets here first, the constructor sees a non-null looper
                // and never waits.
                Looper.prepare();
                looper = Looper.myLooper();
                lock.notifyAll();
            }
            try {
                Looper.loop();
            } catch (IllegalStateException e) {
                // Errors that end the loop are reported only while the owner is still reachable.
                if (owner.get() != null) {
                    ErrorReporter.report(e, true);
                }
            } catch (NullPointerException e) {
                if (owner.get() != null) {
                    ErrorReporter.report(e, true);
                }
            } catch (OutOfMemoryError e) {
                if (owner.get() != null) {
                    ErrorReporter.report(e, true);
                }
            }
        }
    }
}
