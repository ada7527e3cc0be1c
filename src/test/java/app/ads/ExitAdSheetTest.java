/*
 * Checks the exit-ad sheet under Robolectric: the close listener, the fade-out listener that hides
 * the sheet and preloads the next ad, and ExitAds.loadExitAdInto, a suspend function driven from
 * Java through kotlinx async. Before each test the sheet layout is set up with one placeholder
 * child in its container and isAdShowing is set to true, so each test can see the child removed
 * and the flag cleared.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExecutorsKt;
import music.musicplayer.blue.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitAdSheetTest {
    private final ExitAds exitAds = new ExitAds();
    private ComponentActivity activity;
    private ViewGroup container;

    @Before
    public void showSheet() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.ph_ad_close_view);
        container = activity.findViewById(R.id.ph_ad_close_container);
        // The placeholder child makes it visible when the container is emptied.
        container.addView(new TextView(activity));
        exitAds.isAdShowing = true;
    }

    @Test
    public void closeFinishesTheActivityAndEmptiesTheSheet() {
        // A close finishes the activity, removes the container's views and clears the flag.
        new AdCloseListener(activity, exitAds).onClick(null);
        assertTrue(activity.isFinishing());
        assertEquals(0, container.getChildCount());
        assertFalse(exitAds.isAdShowing);
    }

    @Test
    public void dismissFadesAndSlidesTheSheetAwayThenPreloadsTheNextAd() {
        ViewGroup sheet = activity.findViewById(R.id.ph_ad_close_view);
        // The ad manager's supplier answers a native ad titled "Next" for the preload.
        exitAds.getAdManager().ad = () -> new MaxNativeAd("Next");
        new AdFadeOutListener(container, exitAds, sheet, activity, false).onClick(null);
        // The flag is cleared at once on the click, before any animation runs.
        assertFalse(exitAds.isAdShowing);

        // One second on the main looper lets the fade and slide finish and the preload complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, container.getAlpha(), 0f);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ph_ad_close_progress).getVisibility());
        // The container keeps a minimum height of 250 dp in pixels, density times 250 rounded; at
        // density 2 that is 500.
        assertEquals(Math.round(250 * activity.getResources().getDisplayMetrics().density), container.getMinimumHeight());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        // The preloaded view shown in the container is the one kept in ExitAds' result.
        assertSame(container.getChildAt(0), exitAds.getExitAdResult().getView());
    }

    @Test
    public void nativeExitAdResumesWithTheRenderedViewOrNull() throws Exception {
        FrameLayout box = new FrameLayout(activity);
        // With no ad supplied, the load resumes with a null view and logs the network error.
        assertNull(load(box).getView());
        assertEquals("AppLovin exit ad failed to load. Error: no ad network", ShadowLog.getLogsForTag("ExitAds").get(0).msg);

        exitAds.getAdManager().ad = () -> new MaxNativeAd("Title");
        MaxNativeAdView view = (MaxNativeAdView) load(box).getView();
        assertEquals("Title", view.getTitleTextView().getText().toString());

        // Loaded from a background coroutine, the ad is still rendered into its view on the main thread.
        boolean[] renderedOnMain = new boolean[1];
        exitAds.getAdManager().ad = () -> {
            renderedOnMain[0] = Looper.myLooper() == Looper.getMainLooper();
            return new MaxNativeAd("Title");
        };
        ExecutorService background = Executors.newSingleThreadExecutor();
        Deferred<ExitAds.Result> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(background)),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> exitAds.loadExitAdInto(activity, box, false, continuation));
        // The coroutine hops between the background thread and the main looper, so both are
        // drained in turn until the deferred result completes.
        while (!result.isCompleted()) {
            background.submit(() -> {}).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(renderedOnMain[0]);
        background.shutdown();
    }

    /**
     * Starts the load on the main scope and idles the main looper; getCompleted throws if the load
     * has not finished by then.
     */
    private ExitAds.Result load(ViewGroup box) {
        Deferred<ExitAds.Result> result = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> exitAds.loadExitAdInto(activity, box, false, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        return result.getCompleted();
    }
}
