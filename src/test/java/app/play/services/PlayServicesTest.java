/*
 * Robolectric tests for Play services style glue: ApiCallQueue handing calls to ApiManager's
 * handler, CallbackFragment forwarding and replaying lifecycle events, SignInCoordinator's failure
 * path, and two CallbackRunnable forms. Several of these post their work to the main looper, so
 * tests check that nothing has happened yet, call idle(), and only then check the result, which
 * shows the work is deferred rather than done inline.
 */
package app.play.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.FormatChangedEvent;
import ads.PlayerImpl;
import ads.PlayerListenerProxy;
import ads.PlayerWrapper;
import ads.ReuseEvaluation;
import ads.TrackFormat;
import api.ApiHandle;
import api.ApiSpec;
import calls.PendingCall;
import measurement.ConsentType;
import measurement.MeasurementHost;
import measurement.ServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * Records create, start and resume by name in the order the fragment calls them.
     */
    static class Recorder extends LifecycleCallback {
        final List<String> events = new ArrayList<>();

        @Override public void onCreate(Bundle savedState) { events.add("create"); }

        @Override public void onStart() { events.add("start"); }

        @Override public void onResume() { events.add("resume"); }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queuedCallGoesToTheManagersHandler() {
        List<QueuedCall> queued = new ArrayList<>();
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Keeps only messages with what == 4, casting their obj to QueuedCall, so the test
                // sees just the call the manager queues.
                if (message.what == 4) queued.add((QueuedCall) message.obj);
            }
        });
        // A distinctive sequence value lets the test check that the queued record copies the
        // manager's current sequence.
        manager.sequence.set(7);
        ApiHandle<ApiSpec.Options> api = new ApiHandle<>(manager);
        PendingCall call = new PendingCall();
        // j is static, so it is switched on only around enqueue and off again at once to keep it
        // out of other tests.
        BasePendingResult.j.set(true);
        assertSame(call, new ApiCallQueue<>(api).enqueue(call));
        BasePendingResult.j.set(false);
        assertTrue(call.flag);
        idle();
        assertSame(call, queued.get(0).call.call);
        assertEquals(7, queued.get(0).sequence);
        assertSame(api, queued.get(0).api);
    }

    @Test
    public void fragmentForwardsTheLifecycleAndReplaysItToALateCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CallbackFragment fragment = new CallbackFragment();
        Recorder early = new Recorder();
        Recorder late = new Recorder();
        fragment.addCallback("early", early);
        // commitNow runs the transaction at once, so the early callback has seen create, start and
        // resume before the check.
        activity.getFragmentManager().beginTransaction().add(fragment, "callbacks").commitNow();
        assertEquals(List.of("create", "start", "resume"), early.events);

        // A callback added after the fragment resumed gets nothing inline; the replay is posted
        // and, after idle(), delivers the same three events in order.
        fragment.addCallback("late", late);
        assertTrue(late.events.isEmpty());
        idle();
        assertEquals(List.of("create", "start", "resume"), late.events);
        assertSame(late, fragment.getCallback(Recorder.class, "late"));
        // A second add under an existing tag throws, even with a different callback object.
        assertEquals("LifecycleCallback with tag late already added to this fragment.",
                assertThrows(IllegalArgumentException.class, () -> fragment.addCallback("late", early)).getMessage());
    }

    @Test
    public void signInFailureDisconnectsAndFailsTheConnectionOnTheHandler() {
        ApiManager manager = new ApiManager(new Handler(Looper.getMainLooper()));
        ClientKey<?> key = new ClientKey<>();
        ApiSpec.Client client = new ApiSpec.Client();
        ApiConnection<?> connection = new ApiConnection<>(manager, client);
        manager.connections.put(key, connection);
        ConnectionResult result = new ConnectionResult(4);

        // The failure is posted: nothing is recorded until idle(), then the client is disconnected
        // with a reason naming its class and the result, and the connection holds that same
        // result.
        new SignInCoordinator(manager, client, key).onConnectionFailed(result);
        assertNull(connection.failure);
        idle();
        assertEquals("onSignInFailed for api.ApiSpec$Client with ConnectionResult{statusCode=4}", client.disconnectReason);
        assertSame(result, connection.failure);
    }

    @Test
    public void formatChangeIsDispatchedAsAnAnalyticsEvent() {
        PlayerImpl impl = new PlayerImpl();
        TrackFormat format = new TrackFormat();
        ReuseEvaluation evaluation = new ReuseEvaluation();
        new CallbackRunnable(new PlayerListenerProxy(new PlayerWrapper(impl)), format, evaluation).run();
        // The proxy chain must pass the format and evaluation objects through unchanged to the
        // recorded event.
        FormatChangedEvent event = (FormatChangedEvent) impl.analytics.lastEvents.get(1009);
        assertSame(format, event.format);
        assertSame(evaluation, event.evaluation);
    }

    @Test
    public void appInstanceIdIsFetchedOnlyWithAnalyticsConsent() {
        MeasurementHost host = new MeasurementHost();
        ServiceClient client = new ServiceClient(host);
        client.service = app -> "instance-1";
        AtomicReference<String> ref = new AtomicReference<>("old");
        host.prefs().instanceId.set("old");

        // Without analytics storage consent, the runnable must clear the reference and the stored
        // id and skip the refresh.
        new CallbackRunnable(client, ref, new zzq(), 2).run();
        assertNull(ref.get());
        assertNull(host.prefs().instanceId.get());
        assertEquals(0, client.refreshes);

        host.prefs().consent.granted.add(ConsentType.ANALYTICS_STORAGE);
        // With consent granted, the fetched id must reach the reference, the host state and the
        // preferences, with exactly one refresh.
        new CallbackRunnable(client, ref, new zzq(), 2).run();
        assertEquals("instance-1", ref.get());
        assertEquals("instance-1", host.state().appInstanceId.get());
        assertEquals("instance-1", host.prefs().instanceId.get());
        assertEquals(1, client.refreshes);
    }
}
