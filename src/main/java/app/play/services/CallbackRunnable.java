/*
 * Runnable whose kind picks one of three jobs. Kind 0 replays lifecycle events to a callback added
 * late to a CallbackFragment. Kind 1, built by the three-argument constructor, reports a track
 * format change through the player's analytics collector. Any other kind fetches the app instance
 * id from the measurement service and publishes it through a shared AtomicReference. In that case
 * the reference is both the result slot and the lock, and notify() on it wakes a thread waiting
 * for the result on the success, no-service, RemoteException and thrown-error paths.
 */
package app.play.services;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

import ads.EventCollector;
import ads.EventStamp;
import ads.FormatChangedEvent;
import ads.PlayerImpl;
import ads.PlayerListenerProxy;
import ads.PlayerWrapper;
import ads.ReuseEvaluation;
import ads.TrackFormat;
import common.Checks;
import measurement.ConsentType;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.ServiceClient;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;
    public final Object extra;

    public CallbackRunnable(Object argument, Object target, Object extra, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fields are filled by role: target is the listener proxy, extra the format and argument the
     * reuse evaluation.
     */
    public CallbackRunnable(PlayerListenerProxy proxy, TrackFormat format, ReuseEvaluation evaluation) {
        this.kind = 1;
        this.target = proxy;
        this.extra = format;
        this.argument = evaluation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Brings a late-added callback up to the fragment's current lifecycle state.
                if (((CallbackFragment) this.argument).state > 0) {
                    // Uses the fragment's saved bundle and reads the sub-bundle under the tag held
                    // in extra, or passes null when none was saved.
                    Bundle bundle = ((CallbackFragment) this.argument).savedState;
                    ((LifecycleCallback) this.target).onCreate(bundle != null ? bundle.getBundle((String) this.extra) : null);
                }
                // The checks cascade, so every step up to the current state is replayed in order.
                // State 3 gives onCreate, onStart and onResume, and state 5 gives all five calls.
                if (((CallbackFragment) this.argument).state >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (((CallbackFragment) this.argument).state >= 3) {
                    ((LifecycleCallback) this.target).onResume();
                }
                if (((CallbackFragment) this.argument).state >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                if (((CallbackFragment) this.argument).state >= 5) {
                    ((LifecycleCallback) this.target).onDestroy();
                    return;
                }
                return;
            case 1:
                PlayerListenerProxy proxy = (PlayerListenerProxy) this.target;
                TrackFormat format = (TrackFormat) this.extra;
                ReuseEvaluation evaluation = (ReuseEvaluation) this.argument;
                proxy.getClass();
                PlayerWrapper wrapper = (PlayerWrapper) proxy.player;
                PlayerImpl impl = wrapper.impl;
                impl.getClass();
                EventCollector collector = wrapper.impl.analytics;
                // Stamps the event with the collector's current time and dispatches it under code
                // 1009 with the format and the reuse evaluation.
                EventStamp stamp = collector.currentEventTime();
                collector.dispatch(stamp, 1009, new FormatChangedEvent(stamp, format, evaluation));
                return;
            default:
                // Holding the reference's monitor is required for notify(), and it keeps the set
                // and the read-back of the id together.
                synchronized ((AtomicReference) this.target) {
                    try {
                        try {
                            // Without analytics storage consent, the id is cleared in host state,
                            // prefs and the reference, and no service call is made.
                            if (((MeasurementHost) ((ServiceClient) this.argument).host).prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                MeasurementService service = ((ServiceClient) this.argument).service;
                                // With no service only an error is logged. The reference keeps its
                                // previous value, and waiters are still woken.
                                if (service == null) {
                                    ((MeasurementHost) ((ServiceClient) this.argument).host).log().error.write("Failed to get app instance id");
                                } else {
                                    Checks.checkNotNull((zzq) this.extra);
                                    ((AtomicReference) this.target).set(service.getAppInstanceId((zzq) this.extra));
                                    // Reads back the value just stored. A null id is not written
                                    // to state or prefs, though refresh still runs.
                                    String instanceId = (String) ((AtomicReference) this.target).get();
                                    if (instanceId != null) {
                                        ((MeasurementHost) ((ServiceClient) this.argument).host).state().appInstanceId.set(instanceId);
                                        ((MeasurementHost) ((ServiceClient) this.argument).host).prefs().instanceId.set(instanceId);
                                    }
                                    ((ServiceClient) this.argument).refresh();
                                }
                            } else {
                                ((MeasurementHost) ((ServiceClient) this.argument).host).log().debug.write("Analytics storage consent denied; will not get app instance id");
                                ((MeasurementHost) ((ServiceClient) this.argument).host).state().appInstanceId.set(null);
                                ((MeasurementHost) ((ServiceClient) this.argument).host).prefs().instanceId.set(null);
                                ((AtomicReference) this.target).set(null);
                            }
                        } catch (RemoteException e) {
                            ((MeasurementHost) ((ServiceClient) this.argument).host).log().error.writeWith(e, "Failed to get app instance id");
                        }
                        ((AtomicReference) this.target).notify();
                    } catch (Throwable error) {
                        ((AtomicReference) this.target).notify();
                        // Wakes waiters before rethrowing, so a thrown error does not leave a
                        // thread waiting on this reference.
                        throw error;
                    }
                }
                return;
        }
    }
}
