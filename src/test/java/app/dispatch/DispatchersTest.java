/*
 * Drives ActionDispatcher, BackgroundActionDispatcher, ClickDispatcher, ClickHandler and
 * DelegatingAction through real screens, services and a fake media store; the object and integer
 * passed to each constructor choose the action run. The helpers build activities, insert playlists
 * and read one column of a track row. Tracks.settle() follows any work sent to TaskExecutor, and
 * posts to the main thread are run by idling the main looper, before results are checked.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TabWidget;

import androidx.appcompat.app.AppCompatActivity;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.android.music.QueryBrowserActivity;
import com.android.music.TrackBrowserActivity.PlayAllAction;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.valrezo.tools.TaskExecutor;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

import analyticsbridge.AnalyticsListener;
import analyticsbridge.DeferredAnalytics;
import app.artists.Tracks;
import app.player.Player;
import artists.AlbumFragment;
import controls.PlaybackControls;
import measurement.MeasurementConnector;
import model.AlbumSource;
import model.ArtistSource;
import music.musicplayer.blue.R;
import picker.PickerDialog;
import popup.PopupMenuHelper;
import premium.OnboardingInfo;
import premium.PremiumHelper;
import sinks.BreadcrumbSink;
import transportstore.EventStore;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        // Fixtures must be registered before any test adds tracks, and the static service is
        // cleared so no test inherits one.
        Tracks.register();
        MusicUtils.service = null;
    }

    <T extends Activity> T open(Class<T> type) {
        // Runs the full create, start and resume cycle so views and menus exist before the test
        // touches them.
        return Robolectric.buildActivity(type).setup().get();
    }

    Uri playlist(String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, name);
        // Returns the new playlist's URI; its last path segment is the numeric id that the member
        // URIs below are built from.
        return app.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
    }

    long column(long track, String name) {
        // The track is assumed to exist, since the result of moveToFirst is not checked.
        try (Cursor c = app.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {name}, "_id = " + track, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void metadataRowsAreGroupedByEventIdAndPickerChangeIsPosted() {
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "key", "value"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {2L, "b", "y"});
        rows.addRow(new Object[] {1L, "c", "z"});
        HashMap<Long, Set<EventStore.KeyValue>> metadata = new HashMap<>();
        // Rows with id 1 merge into one set, so id 1 ends with two pairs and id 2 with one; apply
        // itself returns null.
        assertNull(new ActionDispatcher(metadata, 0).apply(rows));
        assertEquals("2 1", metadata.get(1L).size() + " " + metadata.get(2L).size());
        assertTrue(metadata.get(1L).contains(new EventStore.KeyValue("c", "z")));
        PickerDialog dialog = new PickerDialog();
        new ActionDispatcher(dialog, 0).onChanged(2, 5);
        // The change is posted to the main thread rather than applied at once, so the dialog still
        // shows zero until the looper runs.
        assertEquals(0, dialog.second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 5", dialog.first + " " + dialog.second);
    }

    @Test
    public void blurredPictureBehindTheSearchScreenNotBehindAFinishingOne() {
        MusicUtils.backgroundSource = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        QueryBrowserActivity search = open(QueryBrowserActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = search.findViewById(R.id.blurred_bg_player_view);
        // The search screen shows the shared background bitmap itself, not a copy.
        assertSame(MusicUtils.backgroundSource, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        picture.setImageDrawable(null);
        search.finish();
        // After finish, the update must leave the cleared picture empty, so a finishing screen is
        // not redrawn.
        new ActionDispatcher(search, 3).updateUi();
        assertNull(picture.getDrawable());
    }

    @Test
    public void serviceUpdateTellsTheScreens() throws Exception {
        MusicUtils.service = new PlaybackService(app);
        // With a service bound, the update's first broadcast is metaChanged.
        TaskExecutor.submit(new ActionDispatcher(MusicUtils.service, 0));
        Tracks.settle();
        assertEquals("com.valrezo.music.metaChanged", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void breadcrumbsAreWiredUnderClxOrElseCrash() {
        MeasurementConnector connector = new MeasurementConnector();
        // The clx name is taken in advance, so the dispatcher must fall back to registering its
        // listener under crash.
        connector.register("clx", new AnalyticsListener());
        DeferredAnalytics deferred = new DeferredAnalytics();
        BreadcrumbSink sink = new BreadcrumbSink() { };
        deferred.pendingHandlers.add(sink);
        new ActionDispatcher(deferred, 0).onAvailable(() -> connector);
        AnalyticsListener listener = connector.listeners.get("crash");
        assertSame(deferred.breadcrumbSource, listener.breadcrumbReceiver);
        assertSame(deferred.eventLogger, listener.eventReceiver);
        // Sinks queued on the deferred object before the connector was available are handed over
        // to the breadcrumb source.
        assertEquals(Arrays.asList(sink), deferred.breadcrumbSource.sinks);
        DeferredAnalytics late = new DeferredAnalytics();
        new ActionDispatcher(late, 0).onAvailable(() -> connector);
        // With clx and crash both taken, a second deferred object gets no breadcrumb source.
        assertNull(late.breadcrumbSource);
    }

    @Test
    public void queueStateDialogOpensOnlyWithAService() throws Exception {
        Activity host = open(Activity.class);
        // No service is bound, so the dispatcher must not add the queue state fragment.
        TaskExecutor.submit(new BackgroundActionDispatcher(null, 0, host.getFragmentManager()));
        Tracks.settle();
        assertNull(host.getFragmentManager().findFragmentByTag("queue_state"));
    }

    @Test
    public void chosenAlbumGoesToThePickedPlaylist() throws Exception {
        long one = Tracks.add("One", "Beta", "B1");
        long two = Tracks.add("Two", "Beta", "B1");
        Uri mix = playlist("Mix");
        AppCompatActivity host = open(AppCompatActivity.class);
        AlbumFragment albums = new AlbumFragment();
        host.getFragmentManager().beginTransaction().add(albums, "a").commitNow();
        AlbumFragment.currentAlbum = new AlbumSource();
        // The chosen album is the one track one belongs to, looked up by its album_id column.
        AlbumFragment.currentAlbum.id = column(one, "album_id");
        TaskExecutor.submit(new BackgroundActionDispatcher(albums, 2, new Intent().setData(mix)));
        // This second request names a playlist whose last segment is not a number; the members
        // read below show it adds nothing.
        TaskExecutor.submit(new BackgroundActionDispatcher(albums, 2, new Intent().setData(Uri.parse("content://media/external/audio/playlists/x"))));
        Tracks.settle();
        // Members are read in play_order, so the expected list checks that each track was added
        // once and in insertion order.
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.parseLong(mix.getLastPathSegment()));
        ArrayList<Long> added = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(members, new String[] {"audio_id"}, null, null, "play_order")) {
            while (c.moveToNext()) added.add(c.getLong(0));
        }
        assertEquals(Arrays.asList(one, two), added);
    }

    @Test
    public void tabClickOpensAnotherTabsScreen() {
        Activity host = open(Activity.class);
        TabWidget tabs = new TabWidget(host);
        View songs = new View(host);
        View playing = new View(host);
        songs.setId(R.id.songtab);
        playing.setId(R.id.nowplayingtab);
        tabs.addView(songs);
        tabs.addView(playing);
        // Tab 0 is marked active, so clicking the songs tab, the first child, must start nothing.
        MusicUtils.activeTab = 0;
        new ClickDispatcher(tabs, 0).onClick(songs);
        assertNull(shadowOf(host).getNextStartedActivity());
        new ClickDispatcher(tabs, 0).onClick(playing);
        // The now-playing tab, the second child, opens the player screen and the active tab
        // becomes 1.
        assertEquals(MediaPlaybackActivity.class.getName() + " 1", shadowOf(host).getNextStartedActivity().getComponent().getClassName() + " " + MusicUtils.activeTab);
    }

    @Test
    public void popupIsFilledShownAndReported() {
        Activity host = open(Activity.class);
        View anchor = new View(host);
        host.setContentView(anchor);
        ArrayList<String> heard = new ArrayList<>();
        PopupMenuHelper helper = new PopupMenuHelper();
        // The listener fills the menu before it appears and records the moment it is shown.
        helper.listener = new PopupMenuHelper.Listener() {
            @Override
            public void onPrepare(androidx.appcompat.widget.PopupMenu menu) {
                menu.getMenu().add("Share");
            }

            @Override
            public void onShown() {
                heard.add("shown");
            }
        };
        new ClickHandler(helper, 1).onClick(anchor);
        assertEquals("[shown] Share", heard + " " + ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle());
    }

    @Test
    public void paywallPurchaseClickIsRecordedAndNothingIsBought() {
        RelaunchPremiumActivity paywall = open(RelaunchPremiumActivity.class);
        // This click comes before the paywall's offer fields are set and must pass without effect;
        // the recorded clicks below hold only the second one.
        new ClickHandler(paywall, 2).onClick(null);
        paywall.k = new OnboardingInfo("pro");
        paywall.premiumHelper = new PremiumHelper();
        paywall.source = "relaunch";
        new ClickHandler(paywall, 2).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The click is recorded as source and offer joined by a colon, and the screen stays open
        // because nothing is bought.
        assertEquals("[relaunch:pro]", paywall.premiumHelper.h.purchaseClicks.toString());
        assertFalse(paywall.isFinishing());
    }

    /**
     * A player whose startService always throws IllegalStateException, as a refused background
     * start does.
     */
    public static class RefusingPlayer extends Player {
        @Override
        public ComponentName startService(Intent service) {
            throw new IllegalStateException("in the background");
        }
    }

    @Test
    public void foregroundStartIsSentOnceAndRetriedAfterARefusal() {
        Player player = Robolectric.setupService(Player.class);
        new DelegatingAction(player, 0).startForegroundService();
        // The second call must not send another intent, so exactly one start is queued.
        new DelegatingAction(player, 0).startForegroundService();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("com.valrezo.AMP.StartForeground " + Player.class.getName(), start.getAction() + " " + start.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        RefusingPlayer refusing = Robolectric.setupService(RefusingPlayer.class);
        refusing.foregroundIntent = start;
        // After the refusal, the stored intent is dropped and the started flag stays false, which
        // leaves the next call free to try again.
        new DelegatingAction(refusing, 0).startForegroundService();
        assertTrue(!refusing.foregroundStarted && refusing.foregroundIntent == null);
    }

    @Test
    public void heartTogglesThePlayingTrackAsFavourite() throws Exception {
        MediaPlaybackActivity player = open(MediaPlaybackActivity.class);
        // Queue track 9 and let the main looper run, so the screen knows the current track before
        // the heart is pressed.
        player.service.open(new long[] {9}, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first press marks track 9 as a favourite with a filled heart; the second removes it
        // and shows the outline.
        for (int heart : new int[] {R.drawable.ic_favorite_24dp, R.drawable.ic_favorite_border_24dp}) {
            player.onOptionsItemSelected(player.favoriteItem);
            Tracks.settle();
            assertEquals(heart == R.drawable.ic_favorite_24dp, PlaybackControls.isFavorite(9));
            assertEquals(heart, shadowOf(player.favoriteItem.getIcon()).getCreatedFromResId());
        }
        // The last toast text is still the one shown on adding.
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTheSelectedArtist() throws Exception {
        long one = Tracks.add("One", "Beta", "B1");
        long two = Tracks.add("Two", "Beta", "B1");
        ArtistSource beta = new ArtistSource();
        beta.id = column(one, "artist_id");
        ArtistAlbumBrowserActivity.selectedItem = beta;
        ArtistAlbumBrowserActivity browser = open(ArtistAlbumBrowserActivity.class);
        // The browser's selected artist is Beta; the action must start a chooser wrapping a send
        // intent.
        TaskExecutor.submit(new DelegatingAction(browser, 5));
        Tracks.settle();
        Intent send = shadowOf(browser).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Stream URIs hold both of the artist's tracks, in the order they were added.
        assertEquals(Arrays.asList(MusicUtils.MEDIA_URI + "/" + one, MusicUtils.MEDIA_URI + "/" + two).toString(),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).toString());
    }
}
