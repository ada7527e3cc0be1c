/*
 * Drives the artists screen of MainActivityNew under Robolectric against tracks inserted into the
 * media provider and a bound player. The tests cover the sorted artist list with its counts,
 * expanding an artist's albums, and the long-press menus that play, queue, add to playlists,
 * delete, search and share. Before each test, the static service and the selected item are
 * cleared, four tracks are added, the player is bound, the activity is built, and Tracks.settle
 * lets pending background work finish before any rows are read.
 */
package app.artists;

import static app.artists.Tracks.choose;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.android.music.CreatePlaylist;
import com.android.music.MainActivityNew;
import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.android.music.QueryBrowserActivity;
import com.android.music.TrackBrowserActivity;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.valrezo.tools.TaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import app.media.DispatchAdapter;
import app.player.Player;
import model.AlbumSource;
import model.ArtistSource;
import music.musicplayer.blue.R;

@RunWith(RobolectricTestRunner.class)
public class ArtistsFragmentTest {
    MainActivityNew activity;
    ArtistsFragment fragment;
    Player player;
    long one, two, three;

    @Before
    public void start() throws Exception {
        // Static state would carry over between tests, so it is cleared before anything is loaded.
        MusicUtils.service = null;
        ArtistsFragment.selectedItem = null;
        Tracks.register();
        // Beta has two tracks on albums B1 and B2, alpha one on A1, and Gamma one also on an album
        // titled B1; that is why B1 later shows two songs, one by Beta.
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B2");
        three = Tracks.add("Three", "alpha", "A1");
        Tracks.add("Four", "Gamma", "B1");
        player = Tracks.bindPlayer();
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        fragment = (ArtistsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        Tracks.settle();
    }

    @Test
    public void startShowsSortedArtistsAndStorageBroadcastsReload() throws Exception {
        // Artists sort without regard to case (alpha, Beta, Gamma) under an "Artists" header row,
        // each with album and song counts.
        assertEquals("[Artists, alpha: 1 album | 1 song, Beta: 2 albums | 2 songs, Gamma: 1 album | 1 song]", rows().toString());
        Tracks.add("Five", "Delta", "D1");
        // A scanner-finished broadcast reloads the list, and Delta lands in its sorted place at
        // index 3.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.parse("file:///sdcard")));
        Tracks.settle();
        assertEquals("Delta: 1 album | 1 song", rows().get(3));
        MusicUtils.getService().open(new long[] {one}, 0);
        // After an unmount broadcast there is no current track, so the current audio id is -1.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///sdcard")));
        Tracks.settle();
        assertEquals(-1, MusicUtils.getCurrentAudioId());
        // The settings menu item starts SettingsActivity.
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals("app.dispatch.SettingsActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnArtistTogglesItsAlbums() throws Exception {
        // A tap inserts the artist's albums right under its row; B1 counts all its songs and how
        // many are by Beta.
        row("Beta").performClick();
        Tracks.settle();
        assertEquals("[Artists, alpha: 1 album | 1 song, Beta: 2 albums | 2 songs, B1: 2 songs, 1 by Beta, B2: 1 song, Gamma: 1 album | 1 song]",
                rows().toString());
        row("Beta").performClick();
        Tracks.settle();
        // A second tap collapses the albums, leaving the header and three artists.
        assertEquals(4, rows().size());
    }

    @Test
    public void tapOnAlbumOpensItsTracks() throws Exception {
        row("Beta").performClick();
        Tracks.settle();
        // Tapping an album opens TrackBrowserActivity titled with the album, which lists only the
        // artist's one track, not Gamma's track on B1.
        row("B1").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackBrowserActivity.class.getName(), intent.getComponent().getClassName());
        TrackBrowserActivity tracks = Robolectric.buildActivity(TrackBrowserActivity.class, intent).setup().get();
        assertEquals("B1", tracks.getTitle());
        assertEquals(1, tracks.getTracks().size());
        assertEquals(one, tracks.getTracks().get(0).id);
    }

    @Test
    public void playAndQueueArtistOrAlbum() throws Exception {
        longPress("Beta");
        choose("Play");
        Tracks.settle();
        // Playing an artist queues its tracks in order and starts the media player on the first
        // track's content URI with the service's audio session.
        assertEquals(Arrays.asList(one, two), MusicUtils.getService().queue);
        MediaPlayer playing = player.currentSource.mediaPlayer;
        assertEquals(DataSource.toDataSource(activity, ContentUris.withAppendedId(MusicUtils.MEDIA_URI, one)), shadowOf(playing).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playing).getState());
        assertEquals(MusicUtils.getService().getAudioSessionId(), playing.getAudioSessionId());
        // Delivering the player's pending updates posts its foreground notification.
        Tracks.deliver(player);
        assertTrue(shadowOf(player).getLastForegroundNotification() != null);
        row("Beta").performClick();
        Tracks.settle();
        longPress("B2");
        choose("Add to playlist");
        // Adding to the play queue appends to its end, so B2's track appears twice.
        choose("Play queue");
        Tracks.settle();
        assertEquals(Arrays.asList(one, two, two), MusicUtils.getService().queue);
    }

    @Test
    public void addToExistingAndNewPlaylist() throws Exception {
        ContentValues mix = new ContentValues();
        mix.put(MediaStore.Audio.Playlists.NAME, "Mix");
        // The playlist "Mix" is inserted straight into the provider so the dialog can list it.
        Uri mixUri = activity.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, mix);
        longPress("Beta");
        Tracks.settle();
        choose("Add to playlist");
        // The dialog lists Play queue, New playlist and Favorites first, then the existing
        // playlists.
        assertEquals("[Play queue, New playlist, Favorites, Mix]", Tracks.rows(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).toString());
        choose("Mix");
        Tracks.settle();
        assertArrayEquals(new long[] {one, two}, members(mixUri));

        longPress("alpha");
        choose("Add to playlist");
        // New playlist starts CreatePlaylist for a result; typing a name and pressing the view
        // beside the name field sends back the new playlist's URI, and the selection is added to
        // it.
        choose("New playlist");
        Intent request = shadowOf(activity).getNextStartedActivity();
        CreatePlaylist create = Robolectric.buildActivity(CreatePlaylist.class, request).setup().get();
        create.name.setText("Fresh");
        ((android.view.ViewGroup) create.name.getParent()).getChildAt(1).performClick();
        Intent result = shadowOf(create).getResultIntent();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        Tracks.settle();
        assertArrayEquals(new long[] {three}, members(result.getData()));
    }

    @Test
    public void deleteAsksTheSystemOnAndroid11AndDeletesDirectlyBelow() throws Exception {
        MusicUtils.getService().open(new long[] {one, two, three}, 0);
        longPress("Beta");
        choose("Delete");
        Tracks.settle();
        // At SDK 35 a delete goes through a system request with code 2201; the test removes Beta's
        // rows itself, then reports RESULT_OK, after which the queue and list drop them.
        assertEquals(2201, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        activity.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "artist = 'Beta'", null);
        shadowOf(activity).callOnActivityResult(2201, Activity.RESULT_OK, null);
        Tracks.settle();
        assertEquals(Arrays.asList(three), MusicUtils.getService().queue);
        assertEquals("[Artists, alpha: 1 album | 1 song, Gamma: 1 album | 1 song]", rows().toString());

        // At SDK 29 the delete runs without a system request; the level is set back to 35
        // afterwards.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        longPress("alpha");
        choose("Delete");
        Tracks.settle();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals("[Artists, Gamma: 1 album | 1 song]", rows().toString());
        assertEquals(0, MusicUtils.getService().queue.size());
    }

    @Test
    public void deletingThePlayingTrackAtTheQueuesEndStopsThePlayer() throws Exception {
        // Playing index 2 is three, the queue's last track; deleting it leaves the queue as one
        // and two, with two current and nothing playing.
        MusicUtils.getService().open(new long[] {one, two, three}, 2);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        longPress("alpha");
        choose("Delete");
        Tracks.settle();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals(Arrays.asList(one, two) + " " + two + " false",
                MusicUtils.getService().queue + " " + MusicUtils.getCurrentAudioId() + " " + MusicUtils.getService().isPlaying());
    }

    @Test
    public void searchAndShareTheSelection() throws Exception {
        row("Beta").performClick();
        Tracks.settle();
        longPress("B1");
        choose("Search");
        // Search starts a chooser whose EXTRA_INTENT carries the search: the query is album then
        // artist, with the album as an extra.
        Intent search = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(MediaStore.INTENT_ACTION_MEDIA_SEARCH, search.getAction());
        assertEquals("B1 Beta", search.getStringExtra("query"));
        assertEquals("B1", search.getStringExtra(MediaStore.EXTRA_MEDIA_ALBUM));
        assertEquals(QueryBrowserActivity.class.getName(), activity.getPackageManager().resolveActivity(search, 0).activityInfo.name);
        QueryBrowserActivity found = Robolectric.buildActivity(QueryBrowserActivity.class, search).setup().get();
        // The search screen finds only track One; clicking it queues that track and opens
        // MediaPlaybackActivity.
        assertEquals("[One - Beta]", Tracks.rows(found.list).toString());
        found.list.performItemClick(null, 0, 0);
        Tracks.settle();
        assertEquals(Arrays.asList(one), MusicUtils.getService().queue);
        assertEquals(MediaPlaybackActivity.class.getName(), shadowOf(found).getNextStartedActivity().getComponent().getClassName());

        longPress("Beta");
        choose("Share");
        Tracks.settle();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Share sends the artist's tracks as content URIs in queue order.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(Arrays.asList(Uri.parse("content://media/external/audio/media/" + one), Uri.parse("content://media/external/audio/media/" + two)),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void playTheSelectedArtistOrAlbum() throws Exception {
        ArtistSource beta = new ArtistSource();
        // The selected artist's id is read from track one's artist column; running FieldChecker(0)
        // on TaskExecutor plays that artist's tracks.
        beta.id = column(one, MediaStore.Audio.Media.ARTIST_ID);
        ArtistsFragment.selectedItem = beta;
        TaskExecutor.submit(new FieldChecker(0));
        Tracks.settle();
        assertEquals(Arrays.asList(one, two), MusicUtils.getService().queue);

        AlbumSource a1 = new AlbumSource();
        // DispatchAdapter(0) plays the album set as ArtistAlbumBrowserActivity's selected item,
        // here A1 with track three.
        a1.id = column(three, MediaStore.Audio.Media.ALBUM_ID);
        ArtistAlbumBrowserActivity.selectedItem = a1;
        TaskExecutor.submit(new DispatchAdapter(0));
        Tracks.settle();
        assertEquals(Arrays.asList(three), MusicUtils.getService().queue);
    }

    @Test
    public void cancelledRequest11FinishesTheScreen() {
        // For request code 11, only a cancelled result finishes the screen.
        fragment.onActivityResult(11, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        fragment.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }


    /**
     * Reads one column of one track from the provider.
     */
    long column(long track, String column) {
        try (Cursor c = activity.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {column}, "_id = " + track, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Header rows are plain TextViews; other rows read as "line1: line2".
     */
    ArrayList<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            View row = fragment.recyclerView.getChildAt(i);
            TextView line1 = row.findViewById(R.id.line1);
            rows.add(line1 == null ? ((TextView) row).getText().toString()
                    : line1.getText() + ": " + ((TextView) row.findViewById(R.id.line2)).getText());
        }
        return rows;
    }

    View row(String title) {
        // Matches on "title:" so a header row is never picked; throws NoSuchElementException when
        // no row matches.
        return fragment.recyclerView.getChildAt(rows().indexOf(rows().stream().filter(r -> r.startsWith(title + ":")).findFirst().get()));
    }

    void longPress(String title) {
        // Fails the test unless the row handles the long press.
        assertTrue(row(title).performLongClick());
    }

    long[] members(Uri playlist) {
        // The playlist id is the URI's last path segment, and members come back in play_order.
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", Long.parseLong(playlist.getLastPathSegment()));
        try (Cursor c = activity.getContentResolver().query(uri, new String[] {"audio_id"}, null, null, "play_order")) {
            long[] ids = new long[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) ids[i] = c.getLong(0);
            return ids;
        }
    }
}
