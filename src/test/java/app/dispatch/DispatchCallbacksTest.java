/*
 * Exercises MultiPurposeCallback, TypedHandler, EntryValidator and PlaybackEffectTask, where the
 * integer given to each constructor picks the behaviour under test; the validator table shows this
 * by giving one class different rules for different integers. The tests cover the metadata
 * broadcast, platform probes, JSON crash-report parsing, value and list checks, player screen
 * redraws and a background preference flush. Tasks go through TaskExecutor, and Tracks.settle() is
 * called before their effects are asserted.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.util.JsonReader;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.TaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.artists.Tracks;
import model.ThreadInfo;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbacksTest {
    BaseApplication app;

    @Before
    public void reset() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // MusicUtils.service is static and outlives a test, so it is cleared here; the first test
        // relies on starting with no bound service.
        MusicUtils.service = null;
    }

    /**
     * Wraps literal JSON text in a reader for the parse tests.
     */
    static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void serviceRefreshTellsTheScreensOnlyWhenAServiceIsBound() throws Exception {
        // The task runs once with no service bound and again after binding; only the second run
        // may broadcast, so the count below must be exactly one.
        TaskExecutor.submit(new MultiPurposeCallback(0));
        Tracks.settle();
        MusicUtils.service = new PlaybackService(app);
        TaskExecutor.submit(new MultiPurposeCallback(0));
        Tracks.settle();
        assertEquals(1, shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getAction().equals("com.valrezo.music.metaChanged")).count());
    }

    @Test
    public void platformInfoGivesTheFormFactorFirstMatchFirstAndTheTargetSdk() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // With no type feature set, extract returns an empty string, which is why the expected
        // text starts with a comma.
        StringBuilder seen = new StringBuilder(new MultiPurposeCallback(0).extract(app));
        // Features accumulate without being cleared, so each result shows which check wins. With
        // embedded and automotive both set the answer is auto, then watch beats both, then tv
        // beats all three, so the checks run from television down to embedded.
        for (String feature : new String[] {"embedded", "automotive", "watch", "television"}) {
            pm.setSystemFeature("android.hardware.type." + feature, true);
            seen.append(',').append(new MultiPurposeCallback(0).extract(app));
        }
        assertEquals(",embedded,auto,watch,tv", seen.toString());
        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion), new TypedHandler(0).extract(app));
        // A context whose ApplicationInfo is null yields an empty string instead of the target
        // SDK.
        assertEquals("", new TypedHandler(0).extract(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));
    }

    @Test
    public void crashReportParsersReadAnEntryAndAThread() throws Exception {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) new MultiPurposeCallback(0).parse(json("{\"key\":\"k\",\"value\":\"v\"}"));
        assertEquals("k=v", entry.getKey() + "=" + entry.getValue());
        // The unknown extra field with a nested object is skipped, and the second frame lacks a
        // symbol yet still counts, giving two frames.
        ThreadInfo thread = (ThreadInfo) new TypedHandler(0).parse(json(
                "{\"extra\":{\"a\":[1]},\"name\":\"main\",\"importance\":4,\"frames\":[{\"pc\":\"1\",\"symbol\":\"run\"},{\"pc\":\"2\"}]}"));
        assertEquals("main 4 2 run", thread.name + " " + thread.importance + " " + thread.frames.size() + " " + ((Map<?, ?>) thread.frames.get(0)).get("symbol"));
    }

    @Test
    public void validatorsTakeNonEmptyTextNonNegativeLongsPositiveOrUnitFractionsAndNonEmptyLists() {
        // Each row holds a validator, a value it must accept and one it must reject. The rules are
        // non-empty text, fractions above zero (0.1 yes, 0.0 no), the range 0 to 1 for
        // TypedHandler(21) (1.0 and 0.0 yes, 1.1 and -0.1 no), and non-negative longs (0 yes, -1
        // no).
        Object[][] cases = {
                {new MultiPurposeCallback(8), "a", ""}, {new MultiPurposeCallback(10), 0.1, 0.0}, {new MultiPurposeCallback(0), 0L, -1L},
                {new TypedHandler(9), "a", ""}, {new TypedHandler(11), 0.1, 0.0}, {new TypedHandler(21), 1.0, 1.1},
                {new TypedHandler(21), 0.0, -0.1}, {new TypedHandler(0), 0L, -1L},
                {new EntryValidator(2), "a", ""}, {new EntryValidator(0), 0L, -1L}};
        for (Object[] c : cases) {
            validation.ValueValidator validator = (validation.ValueValidator) c[0];
            assertTrue(c[0] + " " + c[1], validator.validate(c[1]));
            assertFalse(c[0] + " " + c[2], validator.validate(c[2]));
        }
        // All three classes also act as list validators that accept one element and reject an
        // empty list.
        for (validation.ListValidator validator : List.of(new MultiPurposeCallback(0), new TypedHandler(0), new EntryValidator(0))) {
            assertTrue(validator.isValid(List.of(1)));
            assertFalse(validator.isValid(List.of()));
        }
    }

    @Test
    public void playerScreenShowsTheServiceStateAgainWhenResumed() throws Exception {
        ActivityController<MediaPlaybackActivity> screen = Robolectric.buildActivity(MediaPlaybackActivity.class).setup();
        // The flag changes after setup, so only the pause and resume cycle can bring the pause
        // icon onto the button.
        screen.get().service.playing = true;
        screen.pause().resume();
        Tracks.settle();
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(screen.get().pauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void effectsMenuOpensTheEqualizerForTheAudioSessionAndTheDelayedRefreshRedraws() throws Exception {
        MediaPlaybackActivity player = Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
        shadowOf(player).clickMenuItem(MediaPlaybackActivity.EFFECTS_PANEL);
        Tracks.settle();
        ShadowActivity.IntentForResult started = shadowOf(player).getNextStartedActivityForResult();
        // The effects panel is started for result with request code 13 and carries the service's
        // audio session id.
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL 13", started.intent.getAction() + " " + started.requestCode);
        assertEquals(player.service.getAudioSessionId(), started.intent.getIntExtra("android.media.extra.AUDIO_SESSION", 0));

        player.service.playing = true;
        // The delayed refresh task must redraw exactly once and pick up the playing state set just
        // above.
        TaskExecutor.submit(new PlaybackEffectTask(player, 1));
        Tracks.settle();
        assertEquals(1, player.refreshCount);
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(player.pauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundFlushWritesThePreferencesToDisk() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("flushed", 5).apply();
        File file = new File(app.getDataDir(), "shared_prefs/" + app.getPackageName() + "_preferences.xml");
        // The file is removed after apply, so if it reappears, that can only come from the flush
        // that EntryValidator triggers.
        assertTrue(file.delete());
        TaskExecutor.submit(new EntryValidator(0));
        TaskExecutor.background.submit(() -> { }).get();
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("flushed"));
    }
}
