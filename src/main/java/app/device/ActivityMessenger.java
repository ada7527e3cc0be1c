package app.device;

import android.app.Activity;
import android.os.Message;

/**
 * A convenient tool to compute some data associated with an activity and to post the result back to the activity
 * for display after checking that the activity is still unfinished.
 */
public abstract class ActivityMessenger extends BackgroundHandler {

    public Activity activity;
    public boolean postToUi;
    public boolean deliverResults;

    /**
     * Runs on the background looper. The activity is checked before and after computing, so
     * nothing is computed or delivered for a finishing activity.
     */
    @Override
    public final void onMessage(final Message msg) {

        final Object job = msg.obj;

        // Compute the result on a background thread and
        // deliver the result back on the UI thread
        final Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Object result = compute(job);
        // deliver runs on the UI thread. When deliverResults is false, compute still runs but
        // nothing is posted back.
        if (deliverResults && !activity.isFinishing()) {
            activity.runOnUiThread(() -> deliver(job, result));
        }
    }

    public abstract Object compute(final Object job);

    public abstract void deliver(Object job, Object result);

    /**
     * Clearing activity turns later post calls into no-ops. A message already running keeps its
     * own local copy.
     */
    @Override
    public final void shutdown() {
        super.shutdown();
        activity = null;
    }

    public final void post(final Object job) {
        final Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // With postToUi set, the queuing itself happens from the UI thread.
        if (postToUi) {
            activity.runOnUiThread(() -> sendOrDeliver(job));
        } else {
            sendOrDeliver(job);
        }
    }

    public ActivityMessenger(final String threadName, final Activity activity) {
        super(threadName);
        this.activity = activity;
        postToUi = false;
        deliverResults = true;
        deliveryMode = DeliveryMode.ADD;
    }

    public abstract void onReady();

    public int deliveryMode;

    /**
     * Allows better control over how job requests are added to the Looper's message queue.
     * Defaults to DeliveryMode.ADD, but setting to DeliveryMode.ADD_AT_FRONT
     * might be a better choice if user interaction is involved and responsiveness is important.
     * DeliveryMode.REPLACE should be used if quicker interaction is required and previous entries
     * aren't relevant. It would be a good choice for filtering lists in response to typing or
     * other user interactions.
     */
    private class DeliveryMode {
        private final static int ADD = 0;
        private final static int ADD_AT_FRONT = 1;
        private final static int REPLACE = 2;
    }

    /**
     * Does nothing when the background handler was never created. REPLACE removes every pending
     * message with what 0 before sending, so only the newest job runs. A deliveryMode outside the
     * three constants sends nothing.
     */
    public final void sendOrDeliver(final Object job) {
        Message msg = obtainMessage(0, job);
        if (msg == null) {
            return;
        }
        switch (deliveryMode) {
            case DeliveryMode.ADD_AT_FRONT:
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(msg);
                }
                break;
            case DeliveryMode.REPLACE:
                removeMessages(0);
                msg.sendToTarget();
                break;
            case DeliveryMode.ADD:
                msg.sendToTarget();
                break;
        }
    }
}
