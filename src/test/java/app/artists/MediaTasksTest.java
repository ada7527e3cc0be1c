package app.artists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.music.MainActivityNew;
import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.android.music.legacy.PlaylistBrowserActivity;
import com.valrezo.tools.TaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.DeferredAction;
import app.dispatch.LongArrayTask;
import app.dispatch.PlaybackService;
import app.input.TaskRunner;
import app.media.DispatchAdapter;
import app.media.PlaylistActionHandler;
import media.PlaylistStore;
import media.PlaylistTrack;
import model.AlbumSource;
import model.ArtistSource;
import model.PlaylistInfo;
import model.TrackState;
import rows.TrackItem;

@RunWith(RobolectricTestRunner.class)
public class MediaTasksTest {
    MainActivityNew activity;
    long one, two, three;

    @Before
    public void start() throws Exception {
        MusicUtils.service = null;
        Tracks.register();
        one = Tracks.add("One", "Beta", "B1");
        two = Tracks.add("Two", "Beta", "B2");
        three = Tracks.add("Three", "alpha", "A1");
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    <T extends Fragment> T host(T fragment) {
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    long playlist(long... ids) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, "Mix");
        long id = ContentUris.parseId(activity.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values));
        MusicUtils.addToPlaylist(activity, ids, id);
        return id;
    }

    long column(long track, String column) {
        try (Cursor c = activity.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {column}, "_id = " + track, null, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    static TrackState track(long id) {
        TrackState track = new TrackState();
        track.id = id;
        return track;
    }

    static Uri uri(long id) {
        return ContentUris.withAppendedId(MusicUtils.MEDIA_URI, id);
    }

    List<Uri> shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    void run(Object task) throws Exception {
        TaskExecutor.submit(task);
        Tracks.settle();
    }

    List<Long> queue() {
        return MusicUtils.getService().queue;
    }

    @Test
    public void shareTheCurrentTrackATrackOfTheBrowserAndAPlaylist() throws Exception {
        MediaPlaybackActivity player = Robolectric.buildActivity(MediaPlaybackActivity.class).setup().get();
        MusicUtils.getService().open(new long[] {one, two}, 1);
        run(new TaskRunner(player, 3));
        assertEquals(Arrays.asList(uri(two)), shared(player));

        run(new MediaScanTask(host(new TrackBrowserState()), 0, track(one)));
        assertEquals(Arrays.asList(uri(one)), shared(activity));

        run(new PlaylistAddTask(host(new PlaylistFragment()), playlist(three, one), new PlaylistInfo()));
        assertEquals(Arrays.asList(uri(three), uri(one)), shared(activity));
    }

    @Test
    public void dragMovesATrackInTheQueueOrInAPlaylist() throws Exception {
        TrackBrowserState browser = host(new TrackBrowserState());
        browser.nowPlaying = true;
        MusicUtils.playAll(new long[] {one, two, three});
        run(new PlaybackTask(browser, 0, 2, null, null));
        assertEquals(Arrays.asList(two, three, one), queue());
        assertEquals(one, MusicUtils.getCurrentAudioId());
        assertEquals(one, browser.tracks.get(2).id);

        browser.nowPlaying = false;
        browser.playlistId = playlist(one, two, three);
        run(new PlaybackTask(browser, 2, 0, new TrackItem(track(three)), new TrackItem(track(one))));
        ArrayList<Long> order = new ArrayList<>();
        for (PlaylistTrack track : PlaylistStore.getTracks(browser.playlistId)) order.add(track.audioId);
        assertEquals(Arrays.asList(three, one, two), order);
        assertEquals(three, browser.tracks.get(0).id);
    }

    @Test
    public void playSelectionsPlaylistsAndQueuePlaces() throws Exception {
        ArtistSource beta = new ArtistSource();
        beta.id = column(one, MediaStore.Audio.Media.ARTIST_ID);
        ArtistsFragment.selectedItem = beta;
        run(new FieldChecker(0));
        assertEquals(Arrays.asList(one, two), queue());

        AlbumSource a1 = new AlbumSource();
        a1.id = column(three, MediaStore.Audio.Media.ALBUM_ID);
        ArtistAlbumBrowserActivity.sharedState = a1;
        run(new DispatchAdapter(0));
        assertEquals(Arrays.asList(three), queue());

        PlaylistBrowserActivity playlists = Robolectric.buildActivity(PlaylistBrowserActivity.class).setup().get();
        run(new PlaylistActionHandler(playlists, playlist(two, one)));
        assertEquals(Arrays.asList(two, one), queue());
        long now = System.currentTimeMillis() / 1000;
        long old = add("Old", MediaStore.Audio.Media.DATE_ADDED, now - 30 * 86400);
        long older = add("Older", MediaStore.Audio.Media.DATE_ADDED, now - 86400);
        long newest = add("Newest", MediaStore.Audio.Media.DATE_ADDED, now - 60);
        run(new PlaylistActionHandler(playlists, -5));
        assertEquals(Arrays.asList(newest, older), queue());
        long talk = add("Talk", MediaStore.Audio.Media.IS_PODCAST, 1);
        long news = add("News", MediaStore.Audio.Media.IS_PODCAST, 1);
        run(new PlaylistActionHandler(playlists, -7));
        assertEquals(Arrays.asList(news, talk), queue());

        PlaybackService service = MusicUtils.getService();
        run(new LongArrayTask(service, new long[] {one, two, old}, 1));
        assertEquals(Arrays.asList(one, two, old), queue());
        assertEquals(two, MusicUtils.getCurrentAudioId());
        run(new DeferredAction(service, 2));
        assertEquals(old, MusicUtils.getCurrentAudioId());
    }

    long add(String title, String column, long value) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, "x");
        values.put(MediaStore.Audio.Media.ALBUM, "y");
        values.put(column, value);
        return ContentUris.parseId(activity.getContentResolver().insert(MusicUtils.MEDIA_URI, values));
    }
}
