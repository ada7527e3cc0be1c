/*
 * Robolectric tests that run PlaybackTaskRunner, app.input.TaskRunner, MultiCallback and
 * ActivityTask against the test application and check only what they leave behind: broadcasts,
 * started or stopped services, preferences, media-store rows, views and library objects. reset()
 * runs before each test, fetching the application and clearing the static MusicUtils.service that
 * several tests fill with their own PlaybackService. Work handed to TaskExecutor is followed by
 * Tracks.settle() before any assertion, while runners called directly are checked at once.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.android.music.TrackListAdapter;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.m_2;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ResourceCache;
import com.valrezo.tools.TaskExecutor;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.artists.Tracks;
import app.playback.BluetoothMonitor;
import consent.ConsentManager;
import consentform.ConsentError;
import model.ArtistSource;
import persistence.EventRepository;
import premium.PremiumHelper;
import transport.TransportInfo;
import transportruntime.Destination;
import transportscheduler.UploadScheduler;
import music.musicplayer.blue.R;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnersTest {
    BaseApplication app;

    @Before
    public void reset() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The slot is static, so a service installed by one test would otherwise still be seen by
        // the next.
        MusicUtils.service = null;
    }

    /**
     * Totals every broadcast with this action recorded during the whole test, so a caller that
     * wants the effect of one step takes a baseline first.
     */
    long count(String action) {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
    }

    long column(long track, String column) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {column}, "_id = " + track, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void playPauseButtonTogglesTheServiceAndShowsItsState() throws Exception {
        MediaPlaybackActivity player = Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
        // Icons expected after each click in turn: the first click must start playback and show
        // pause, the second must stop it and show play again.
        for (int icon : new int[] {android.R.drawable.ic_media_pause, android.R.drawable.ic_media_play}) {
            player.pauseButton.performClick();
            Tracks.settle();
            assertEquals(icon == android.R.drawable.ic_media_pause, player.service.isPlaying());
            assertEquals(icon, shadowOf(player.pauseButton.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void trackListRefreshesOnlyWhenTrackOrRepeatModeChanged() throws Exception {
        TrackBrowserActivity.PlayState state = new TrackBrowserActivity.PlayState();
        int[] refreshes = {0};
        // Counting subclass; the count sits in an array so the anonymous class can change it.
        TrackListAdapter adapter = new TrackListAdapter(app, new ArrayList<>(), null) {
            @Override
            public void notifyDataSetChanged() {
                refreshes[0]++;
            }
        };
        MusicUtils.service = new PlaybackService(app);
        MusicUtils.service.open(new long[] {5}, 0);
        // Modes 0, 0, 2 give three runs: the first meets the new track 5, the second changes
        // nothing, the third meets repeat mode 2, so the expected 2 refreshes rule out a refresh
        // on the unchanged run.
        for (int repeat : new int[] {0, 0, 2}) {
            MusicUtils.service.repeatMode = repeat;
            TaskExecutor.submit(new PlaybackTaskRunner(state, 2, adapter));
            Tracks.settle();
        }
        assertEquals("5 2 2", state.trackId + " " + state.repeatMode + " " + refreshes[0]);
    }

    @Test
    public void addsTheSelectedArtistsTracksToThePlaylist() throws Exception {
        Tracks.register();
        long one = Tracks.add("One", "Beta", "B1");
        Tracks.add("Two", "Gamma", "G1");
        ContentValues mix = new ContentValues();
        mix.put(MediaStore.Audio.Playlists.NAME, "Mix");
        Uri playlist = app.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, mix);
        ArtistSource beta = new ArtistSource();
        beta.id = column(one, "artist_id");
        ArtistAlbumBrowserActivity.selectedItem = beta;
        // Built without setup(), so no lifecycle callbacks run before the runner uses it.
        ArtistAlbumBrowserActivity parent = Robolectric.buildActivity(ArtistAlbumBrowserActivity.class).get();
        new PlaybackTaskRunner(parent, 4, new Intent().setData(playlist)).execute();
        // The last path segment here is not a number; the single-member check below shows this run
        // added nothing to Mix.
        new PlaybackTaskRunner(parent, 4, new Intent().setData(Uri.parse("content://media/external/audio/playlists/x"))).execute();
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.parseLong(playlist.getLastPathSegment()));
        try (Cursor c = app.getContentResolver().query(members, new String[] {"audio_id"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("1 " + one, c.getCount() + " " + c.getLong(0));
        }
    }

    @Test
    public void bluetoothEndsOnlyWhenA2dpIsSeenOff() {
        BluetoothMonitor monitor = new BluetoothMonitor(null);
        monitor.wakeLock.acquire();
        // Context whose getSystemService always returns null; with it the runner must start no
        // service.
        new PlaybackTaskRunner(monitor, 1, new ContextWrapper(app) { public Object getSystemService(String name) { return null; } }).execute();
        assertNull(shadowOf(app).getNextStartedService());
        // With the real context the same runner must start a BLUETOOTH_ENDED service, store
        // ended=true in the bluetooth preferences and release the wake lock acquired above.
        new PlaybackTaskRunner(monitor, 1, app).execute();
        assertEquals("BLUETOOTH_ENDED", shadowOf(app).getNextStartedService().getAction());
        assertTrue(app.getSharedPreferences("bluetooth", 0).getBoolean("ended", false) && monitor.wakeLock.released);
    }

    @Test
    public void inputTaskRunnerUpdatesTheService() throws Exception {
        MusicUtils.service = new PlaybackService(app);
        // Baseline, since count() totals the whole test; exactly one more metaChanged must follow
        // the submitted runner.
        long updates = count("com.valrezo.music.metaChanged");
        TaskExecutor.submit(new app.input.TaskRunner(MusicUtils.service, 1));
        Tracks.settle();
        assertEquals(updates + 1, count("com.valrezo.music.metaChanged"));
    }

    @Test
    public void multiCallbackNewMusicControlsAndLocale() throws Exception {
        new MultiCallback(0).execute();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("bd", 0) > 0);
        // With be stored as false, a further run with code 0 must lead to a stop request for the
        // Player service.
        androidx.preference.DefaultPreferences.putBoolean("be", false);
        new MultiCallback(0).execute();
        assertEquals(app.player.Player.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        new MultiCallback(2).execute();
        // Whole-test totals, so one of each also shows the earlier runs sent neither broadcast.
        assertEquals("1 1", count("com.valrezo.music.metaChanged") + " " + count("com.valrezo.music.queueChanged"));
        app.getSharedPreferences("lang", 0).edit().putBoolean("set", true).putString("code", "de").commit();
        // With set true and code de, code 1 must swap ResourceCache.resources for German-locale
        // resources; with set false it must restore the application's own Resources object.
        new MultiCallback(1).execute();
        assertEquals("de", ResourceCache.resources.getConfiguration().getLocales().get(0).getLanguage());
        app.getSharedPreferences("lang", 0).edit().putBoolean("set", false).commit();
        new MultiCallback(1).execute();
        assertTrue(ResourceCache.resources == app.getResources());
    }

    @Test
    public void libraryEntryPoints() {
        PremiumPreference locked = new PremiumPreference(Robolectric.buildActivity(Activity.class).get(), null);
        locked.setKey("eq");
        List<Object> clicked = new ArrayList<>();
        locked.R = p -> clicked.add(p);
        locked.performClick();
        assertEquals("PREFERENCE_eq", shadowOf(app).getNextStartedActivity().getStringExtra("source"));
        // Purchase state sits on the shared PremiumHelper instance, so it is reset right after the
        // click; the list holding the preference once means only the purchased click reached the
        // lambda.
        PremiumHelper.Companion.getInstance().purchased = true;
        locked.performClick();
        PremiumHelper.Companion.getInstance().purchased = false;
        assertEquals(List.of(locked), clicked);

        ConsentManager manager = new ConsentManager();
        manager.inProgress = true;
        // The failure's message must end up in the manager's status, and inProgress must be
        // cleared.
        new PlaybackTaskRunner(new ConsentManager.ConsentStatus(), 0, manager).onFailure(new ConsentError("offline"));
        assertEquals("offline false", manager.status.result.message + " " + manager.inProgress);

        List<String> events = new ArrayList<>();
        b_2 listener = new b_2() {
            public void onError(a_2 eventTime, Exception error) { events.add(error.getMessage()); }
            public void onLoadData(a_2 eventTime, m_2 data) { events.add("data"); }
        };
        // An exception passed with code 5 must reach onError as its message, then a data object
        // passed with code 0 must reach onLoadData.
        new PlaybackTaskRunner(new b_2.a_2(), 5, new Exception("boom")).invoke(listener);
        new PlaybackTaskRunner(new b_2.a_2(), 0, new m_2()).invoke(listener);
        assertEquals(List.of("boom", "data"), events);

        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'a'), (2, 'b')");
        db.execSQL("INSERT INTO events (context_id) VALUES (2)");
        EventRepository store = new EventRepository(db);
        // True only for a backend with events: a has a context row but no events, b has one event,
        // c has no context row at all.
        assertEquals(List.of(false, true, false), List.of(new PlaybackTaskRunner(store, 0, new TransportInfo("a")).apply(db),
                new PlaybackTaskRunner(store, 0, new TransportInfo("b")).apply(db), new PlaybackTaskRunner(store, 0, new TransportInfo("c")).apply(db)));

        int[] attempt = {0};
        // The lambda records the attempt number it receives; passing 2 must reach it as 3.
        new ActivityTask(new UploadScheduler((destination, n) -> attempt[0] = n), new Destination(), 2).execute();
        assertEquals(3, attempt[0]);
    }

    @Test
    public void inputTaskRunnerShowsTrackListAndBlurredBackground() throws Exception {
        Tracks.register();
        long album = column(Tracks.add("One", "Beta", "B1"), "album_id");
        TrackBrowserActivity tracks = Robolectric.buildActivity(TrackBrowserActivity.class, new Intent().putExtra("album", album)).setup().get();
        // Added after setup, so the expected size 2 shows the runner reloads the album instead of
        // keeping the list read at start.
        Tracks.add("Two", "Beta", "B1");
        new app.input.TaskRunner(tracks, 7).run();
        assertEquals(R.id.songtab + " 2", PreferenceManager.getDefaultSharedPreferences(app).getInt("activetab", 0) + " " + tracks.getTracks().size());
        ArtistAlbumBrowserActivity browser = Robolectric.buildActivity(ArtistAlbumBrowserActivity.class).setup().get();
        ImageView background = new ImageView(browser);
        background.setId(R.id.blurred_bg_player_view);
        browser.setContentView(background);
        MusicUtils.backgroundSource = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        new app.input.TaskRunner(browser, 0).run();
        // Identity check: the drawable must wrap the very bitmap held in
        // MusicUtils.backgroundSource.
        assertTrue(((BitmapDrawable) background.getDrawable()).getBitmap() == MusicUtils.backgroundSource);
    }
}
