/*
 * Drives the app's screens under Robolectric from MainActivityNew on three tracks: One and Two by
 * Beta on album B1, and Three by alpha on A1. Each test taps rows, menu items or long-press
 * choices and calls Tracks.settle() before checking the service's queue and current id, the rows
 * shown, playlist members or the URIs handed to a share chooser. Launched screens are read back in
 * launch order through next(), so a launch a test leaves unread would be returned to its next
 * next() or shared() call instead.
 */
package com.android.music;

import static app.artists.Tracks.choose;
import static app.artists.Tracks.longPress;
import static app.artists.Tracks.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.music.legacy.PlaylistBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.artists.Tracks;
import app.dispatch.MoveDialog;
import media.PlaylistStore;
import media.PlaylistTrack;
import music.musicplayer.blue.R;

/** The screens a user reaches from the launcher, and what their taps and menus do. */
@RunWith(RobolectricTestRunner.class)
public class WaysInTest {
    MainActivityNew launcher;
    /**
     * Media ids returned by Tracks.add, compared with service queue entries and playlist members.
     */
    long one, two, three;

    @Before
    public void start() throws Exception {
        // Clears the static service handle so a service from an earlier test is not reused.
        MusicUtils.service = null;
        Tracks.register();
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B1");
        three = Tracks.add("Three", "alpha", "A1");
        launcher = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        Tracks.settle();
    }

    /** Starts the screen the app started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch;
        // the screen is then built from that same intent so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static List<Uri> shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // The chooser's EXTRA_INTENT holds the real send intent, whose EXTRA_STREAM list gives the
        // shared URIs in order.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    static Uri uri(long id) {
        // For example, id 7 gives MusicUtils.MEDIA_URI with /7 appended, the form that shared()
        // returns.
        return ContentUris.withAppendedId(MusicUtils.MEDIA_URI, id);
    }

    TrackBrowserActivity album() {
        // Looks up track One's album id, which Two shares, so the opened list holds B1's two
        // tracks.
        try (Cursor c = launcher.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {"album_id"}, "_id = " + one, null, null)) {
            c.moveToFirst();
            return Robolectric.buildActivity(TrackBrowserActivity.class, new Intent().putExtra("album", c.getLong(0))).setup().get();
        }
    }

    MediaPlaybackActivity playSecondOfAlbum() throws Exception {
        TrackBrowserActivity album = album();
        // Taps position 1, track Two; the id argument is only the row position, not a media id.
        album.list.performItemClick(null, 1, 1);
        Tracks.settle();
        return next(album, MediaPlaybackActivity.class);
    }

    @Test
    public void nowPlayingShowsTheTrackSharesItAndMovesInTheQueueOnceConfirmed() throws Exception {
        MediaPlaybackActivity player = playSecondOfAlbum();
        // Playing Two from the album queues the whole album with Two current.
        assertEquals("Two Beta [One, Two]", player.title.getText() + " " + player.artist.getText() + " " + rows(player.queueList));
        shadowOf(player).clickMenuItem(R.id.share);
        Tracks.settle();
        assertEquals(Arrays.asList(uri(two)), shared(player));

        longPress(player.queueList, 0);
        choose("Move down");
        ((MoveDialog) player.getFragmentManager().findFragmentByTag("move")).getView().performClick();
        Tracks.settle();
        // Two goes from the second slot to the first, [one, two] becoming [two, one], and stays
        // current.
        assertEquals(Arrays.asList(two, one) + " " + two, MusicUtils.getService().queue + " " + MusicUtils.getCurrentAudioId());
        assertEquals("[Two, One]", rows(player.queueList).toString());

        // With an empty queue, share starts no activity at all.
        MusicUtils.getService().open(new long[0], -1);
        shadowOf(player).clickMenuItem(R.id.share);
        Tracks.settle();
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void playQueueListsTheQueueAndMovesATrack() throws Exception {
        MediaPlaybackActivity player = playSecondOfAlbum();
        shadowOf(player).clickMenuItem(R.id.queue);
        TrackBrowserActivity queue = next(player, TrackBrowserActivity.class);
        assertEquals("[One, Two]", rows(queue.list).toString());
        longPress(queue.list, 1);
        // Moving up from the queue screen is checked with no confirmation step, unlike the move
        // from the player.
        choose("Move up");
        Tracks.settle();
        assertEquals(Arrays.asList(two, one) + " " + two, MusicUtils.getService().queue + " " + MusicUtils.getCurrentAudioId());
        assertEquals("[Two, One]", rows(queue.list).toString());
        // Enqueueing straight on the service appends Three, and the open list shows it without
        // being reopened.
        MusicUtils.getService().enqueue(new long[] {three});
        Tracks.settle();
        assertEquals("[Two, One, Three]", rows(queue.list).toString());
    }

    @Test
    public void trackListPlaysAllAndSharesATrack() throws Exception {
        TrackBrowserActivity album = album();
        ((ViewGroup) album.list.getParent()).getChildAt(0).performClick();
        Tracks.settle();
        // Play-all queues [one, two] starting at One and sets shuffle mode 1.
        assertEquals(Arrays.asList(one, two) + " " + one + " 1", MusicUtils.getService().queue + " " + MusicUtils.getCurrentAudioId() + " " + MusicUtils.getService().shuffleMode);
        // Consumes the player launch so shared() below reads the chooser.
        next(album, MediaPlaybackActivity.class);
        longPress(album.list, 1);
        choose("Share");
        Tracks.settle();
        assertEquals(Arrays.asList(uri(two)), shared(album));
    }

    @Test
    public void playlistsPlayShareAndOpenAPlaylistWhoseTracksMoveAndLeave() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, "Mix");
        long mix = ContentUris.parseId(launcher.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values));
        MusicUtils.addToPlaylist(launcher, new long[] {three, one}, mix);
        values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, "Talk");
        values.put(MediaStore.Audio.Media.ARTIST, "Radio");
        values.put(MediaStore.Audio.Media.ALBUM, "Shows");
        // News reuses these values with a new title, so it is also a podcast by Radio on Shows.
        values.put(MediaStore.Audio.Media.IS_PODCAST, 1);
        long talk = ContentUris.parseId(launcher.getContentResolver().insert(MusicUtils.MEDIA_URI, values));
        values.put(MediaStore.Audio.Media.TITLE, "News");
        // DATE_ADDED is in seconds: now minus 30 × 86400 = 2,592,000 s dates News a month back, so
        // Recently added leaves it out while Podcasts keeps it.
        values.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000 - 30 * 86400);
        long news = ContentUris.parseId(launcher.getContentResolver().insert(MusicUtils.MEDIA_URI, values));

        shadowOf(launcher).clickMenuItem(R.id.playlists);
        PlaylistBrowserActivity playlists = next(launcher, PlaylistBrowserActivity.class);
        ListView list = (ListView) ((ViewGroup) playlists.findViewById(android.R.id.content)).getChildAt(0);
        // Three built-in lists precede user playlists, so Mix is row 3.
        assertEquals("[Recently added, Podcasts, Favorites, Mix]", rows(list).toString());
        list.performItemClick(null, 0, 0);
        Tracks.settle();
        // Compared as sets because only membership is checked: every track but News.
        assertEquals(new HashSet<>(Arrays.asList(one, two, three, talk)), new HashSet<>(MusicUtils.getService().queue));
        next(playlists, MediaPlaybackActivity.class);
        list.performItemClick(null, 1, 1);
        Tracks.settle();
        assertEquals(Arrays.asList(news, talk), MusicUtils.getService().queue);
        next(playlists, MediaPlaybackActivity.class);
        list.performItemClick(null, 3, 3);
        Tracks.settle();
        assertEquals(Arrays.asList(three, one), MusicUtils.getService().queue);
        next(playlists, MediaPlaybackActivity.class);

        longPress(list, 3);
        choose("Share");
        Tracks.settle();
        // Sharing a playlist sends its tracks' URIs in playlist order.
        assertEquals(Arrays.asList(uri(three), uri(one)), shared(playlists));
        longPress(list, 3);
        choose("Tracks");
        TrackBrowserActivity tracks = next(playlists, TrackBrowserActivity.class);
        assertEquals("Mix [Three, One]", tracks.getTitle() + " " + rows(tracks.list));
        longPress(tracks.list, 0);
        choose("Move down");
        Tracks.settle();
        // The new order is checked both in PlaylistStore and on screen.
        assertEquals(Arrays.asList(one, three) + " [One, Three]", members(mix) + " " + rows(tracks.list));
        longPress(tracks.list, 0);
        choose("Remove from playlist");
        Tracks.settle();
        assertEquals(Arrays.asList(three) + " [Three]", members(mix) + " " + rows(tracks.list));
    }

    static List<Long> members(long playlist) {
        ArrayList<Long> ids = new ArrayList<>();
        for (PlaylistTrack track : PlaylistStore.getTracks(playlist)) ids.add(track.audioId);
        return ids;
    }
}
