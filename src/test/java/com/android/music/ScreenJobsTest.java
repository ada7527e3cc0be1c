/*
 * Drives the music app's screens through Robolectric: the now-playing activity, the playlist
 * browser and an album's track browser. After each action it checks the service queue, the current
 * track, playlist contents or view state. Setup registers three tracks, the first two under one
 * album and the third under another, and binds the player. nowPlaying and albumOf open screens,
 * Tracks.settle runs between each action and its check, and playlists are read back through
 * PlaybackControls.getLocalPlaylist and WaysInTest.members.
 */
package com.android.music;

import static app.artists.Tracks.choose;
import static app.artists.Tracks.longPress;
import static app.artists.Tracks.rows;
import static com.android.music.WaysInTest.members;
import static com.android.music.WaysInTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.android.music.legacy.PlaylistBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.artists.Tracks;
import app.dispatch.ServiceTimerHolder;
import app.player.Player;
import controls.PlaybackControls;
import music.musicplayer.blue.R;

/** The now-playing screen's heart, buttons, queue and sleep timer; the favourites; the track list's playlists and picture. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Player player;
    long one, two, three;

    @Before
    public void start() {
        // Clears two static fields so nothing carries over from an earlier test; backgroundSource
        // must start null for the album-art test to see it being set.
        MusicUtils.service = null;
        MusicUtils.backgroundSource = null;
        Tracks.register();
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B1");
        three = Tracks.add("Three", "alpha", "A1");
        player = Tracks.bindPlayer();
    }

    MediaPlaybackActivity nowPlaying(long... queue) throws Exception {
        // With no ids the queue is left as it is, which lets the heart test open the screen with
        // nothing playing.
        if (queue.length > 0) MusicUtils.playAll(queue);
        Tracks.settle();
        return Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
    }

    long albumId(long track) {
        // Reads the album_id of the row with this _id; the track must exist, since the first row
        // is read without checking moveToFirst.
        try (Cursor c = resolver.query(MusicUtils.MEDIA_URI, new String[] {"album_id"}, "_id = ?", new String[] {String.valueOf(track)}, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    TrackBrowserActivity albumOf(long track) {
        // The "album" extra carries the id, so the screen lists that album's tracks; for track one
        // these are One, then Two.
        return Robolectric.buildActivity(TrackBrowserActivity.class, new Intent().putExtra("album", albumId(track))).setup().get();
    }

    @Test
    public void heartWithNothingPlayingAddsNothing() throws Exception {
        MediaPlaybackActivity screen = nowPlaying();
        // Tapping the heart with an empty queue must leave the list under -4 empty and keep the
        // outline icon.
        screen.onOptionsItemSelected(screen.favoriteItem);
        Tracks.settle();
        assertEquals("[] " + R.drawable.ic_favorite_border_24dp,
                PlaybackControls.getLocalPlaylist(-4) + " " + shadowOf(screen.favoriteItem.getIcon()).getCreatedFromResId());
    }

    @Test
    public void playlistsScreenListsPlaysAndOpensTheFavourites() throws Exception {
        // The order three, one is kept through storing, queueing and listing.
        PlaybackControls.addToPlaylist(true, new ArrayList<>(Arrays.asList(three, one)), -4);
        PlaylistBrowserActivity playlists = Robolectric.buildActivity(PlaylistBrowserActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) playlists.findViewById(android.R.id.content)).getChildAt(0);
        // The list under -4 appears as Favorites, the third row at index 2, after the two fixed
        // lists.
        assertEquals("[Recently added, Podcasts, Favorites]", rows(list).toString());
        // Tapping the row queues the favourites in stored order and opens the now-playing screen
        // on the first of them.
        list.performItemClick(null, 2, 2);
        Tracks.settle();
        assertEquals(Arrays.asList(three, one), MusicUtils.getService().queue);
        assertEquals("Three", next(playlists, MediaPlaybackActivity.class).title.getText().toString());
        longPress(list, 2);
        // The long-press menu's "Tracks" item opens a track list of the same favourites.
        choose("Tracks");
        assertEquals("[Three, One]", rows(next(playlists, TrackBrowserActivity.class).list).toString());
    }

    @Test
    public void tapOnAQueueRowPlaysIt() throws Exception {
        MediaPlaybackActivity screen = nowPlaying(one, two, three);
        // Row index 2 of the queue is track three.
        screen.queueList.performItemClick(null, 2, 2);
        Tracks.settle();
        assertEquals(three + " Three", MusicUtils.getCurrentAudioId() + " " + screen.title.getText());
    }

    @Test
    public void previousAndNextButtonsSkip() throws Exception {
        MediaPlaybackActivity screen = nowPlaying(one, two);
        // The first pass presses next and expects Two; the second presses previous and expects
        // One.
        for (String expected : new String[] {"Two", "One"}) {
            (expected.equals("Two") ? screen.nextButton : screen.previousButton).performClick();
            Tracks.settle();
            Tracks.deliver(player);
            Tracks.settle();
            assertEquals(expected, screen.title.getText().toString());
        }
    }

    @Test
    public void trackListAddsTheLongPressedTrackToThePickedPlaylist() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, "Mix");
        // A playlist named Mix is inserted through MediaStore; its id is the last segment of the
        // returned URI.
        long mix = ContentUris.parseId(resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values));
        TrackBrowserActivity album = albumOf(one);
        for (String playlist : new String[] {"Mix", "Favorites"}) {
            // Row 1 of album one's list is track two, so two goes first into Mix and then into
            // Favorites.
            longPress(album.list, 1);
            Tracks.settle();
            choose("Add to playlist");
            choose(playlist);
            Tracks.settle();
        }
        // Each list must hold exactly one entry, track two.
        assertEquals(Arrays.asList(two) + " " + Arrays.asList(two), members(mix) + " " + PlaybackControls.getLocalPlaylist(-4));
    }

    @Test
    public void playingTracksAlbumArtShowsBehindAnOpenTrackListAsTheTrackChanges() throws Exception {
        File art = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b1.png");
        try (FileOutputStream out = new FileOutputStream(art)) {
            // Writes a 4 by 4 PNG to the cache; the next insert registers it as album one's art
            // through the albumart content URI.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put("album_id", albumId(one));
        values.put("_data", art.getPath());
        resolver.insert(Uri.parse("content://media/external/audio/albumart"), values);
        TrackBrowserActivity album = albumOf(one);
        ImageView background = album.findViewById(R.id.blurred_bg_player_view);
        // Tapping row 1 plays track two, which shares album one's art.
        album.list.performItemClick(null, 1, 1);
        Tracks.settle();
        assertNotNull(MusicUtils.backgroundSource);
        // The background view must show the very bitmap held in backgroundSource, not an equal
        // one.
        assertSame(MusicUtils.backgroundSource, ((BitmapDrawable) background.getDrawable()).getBitmap());
        MusicUtils.playAll(new long[] {three});
        Tracks.settle();
        // Track three's album has no registered art, so the background must be cleared when
        // playback switches to it.
        assertNull(((BitmapDrawable) background.getDrawable()).getBitmap());
    }

    /** Picks the choice in the screen's "Sleep timer" submenu (the menu as the system builds it). */
    void sleepTimer(MediaPlaybackActivity screen, String choice) {
        // A PopupMenu supplies a real Menu for the activity to fill, so the submenu and its titles
        // are the ones the screen builds.
        Menu menu = new PopupMenu(screen, screen.title).getMenu();
        screen.onCreateOptionsMenu(menu);
        SubMenu sleep = menu.findItem(MediaPlaybackActivity.SLEEP_TIMER).getSubMenu();
        for (int i = 0; i < sleep.size(); i++) {
            MenuItem item = sleep.getItem(i);
            // Each item whose title matches is selected; an unknown choice selects nothing.
            if (item.getTitle().toString().equals(choice)) screen.onOptionsItemSelected(item);
        }
    }

    @Test
    public void sleepTimerPausesAfterTheLastChoiceAndOffCancelsIt() throws Exception {
        MediaPlaybackActivity screen = nowPlaying(one);
        sleepTimer(screen, "30 minutes");
        // Each choice replaces ServiceTimerHolder.task; the old task is kept so the test can check
        // that cancel() on it now reports false.
        ServiceTimerHolder.ServiceStopTask replaced = ServiceTimerHolder.task;
        sleepTimer(screen, "15 minutes");
        assertFalse(replaced.cancel());
        ServiceTimerHolder.task.run(); // what the timer does when the 15 minutes are up
        Tracks.settle();
        // Running the task pauses playback: the service state is 0 and the pause button shows the
        // play icon.
        assertEquals(0, MusicUtils.getService().getState());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(screen.pauseButton.getDrawable()).getCreatedFromResId());
        sleepTimer(screen, "60 minutes");
        ServiceTimerHolder.ServiceStopTask cancelled = ServiceTimerHolder.task;
        sleepTimer(screen, "Off");
        assertFalse(cancelled.cancel());
        // Choosing "Off" must also leave the holder with no task.
        assertNull(ServiceTimerHolder.task);
    }
}
