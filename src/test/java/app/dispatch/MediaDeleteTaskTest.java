/*
 * Runs MediaDeleteTask from the main screen against a fake media store and a bound player,
 * recording each callback result in order. On the default SDK, the delete is handed to a system
 * request whose answer, given through onActivityResult, completes it and trims the play queue. At
 * SDK 28, files and rows are removed directly, and a folder that cannot be deleted holds the task
 * until a storage grant resumes it.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.android.music.MainActivityNew;
import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.artists.Tracks;
import media.DeleteRequestHolder;
import app.player.Player;

@RunWith(RobolectricTestRunner.class)
public class MediaDeleteTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds callback results in the order the deletes report them.
     */
    final ArrayList<Boolean> results = new ArrayList<>();
    MainActivityNew activity;
    Player player;

    @Before
    public void start() {
        MusicUtils.service = null;
        Tracks.register();
        player = Tracks.bindPlayer();
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    @After
    public void sdk() {
        // Tests lower SDK_INT through reflection and the field is static, so it is put back to 35
        // for the next test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    long track(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.ARTIST, "a");
        values.put(MediaStore.Audio.Media.ALBUM, "b");
        // A null path is allowed, giving a row with no file behind it.
        values.put(MediaStore.Audio.Media.DATA, path);
        return ContentUris.parseId(activity.getContentResolver().insert(MusicUtils.MEDIA_URI, values));
    }

    void delete(long... ids) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (long id : ids) uris.add(ContentUris.withAppendedId(MusicUtils.MEDIA_URI, id));
        TaskExecutor.submit(new MediaDeleteTask(activity, uris, (DeleteRequestHolder.DeleteCallback) results::add, 2));
        Tracks.settle();
    }

    int rows() {
        try (Cursor c = activity.getContentResolver().query(MusicUtils.MEDIA_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void android11AsksTheSystemWhoseAnswerFinishesTheDelete() throws Exception {
        long one = track("/a"), two = track("/b"), three = track("/c");
        MusicUtils.playAll(new long[] {one, two, three});
        delete(one, two);
        // On this SDK nothing is deleted yet: the task asks the system with request code 2201 and
        // reports no result.
        assertEquals(2201, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertTrue(results.isEmpty());
        shadowOf(activity).callOnActivityResult(2201, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(true), results);
        // An accepted request removes tracks one and two from the queue, and playback moves to
        // track three and keeps playing.
        assertEquals(Arrays.asList(three), MusicUtils.getService().queue);
        assertEquals(three + " true", player.getBookmark().trackId + " " + MusicUtils.getService().isPlaying());

        delete(three);
        // A cancelled request reports false and leaves the queue as it was.
        shadowOf(activity).callOnActivityResult(2201, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(true, false), results);
        assertEquals(Arrays.asList(three), MusicUtils.getService().queue);
    }

    @Test
    public void belowAndroid11DeletesFilesAndTheirRowsKeepingAFailingRowAndSkippingNoOther() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        File file = tmp.newFile("one.mp3");
        // There are three rows: one with no path, one with a real file and one whose file does not
        // exist. The file is removed and one row stays behind.
        delete(track(null), track(file.getPath()), track(tmp.getRoot() + "/gone.mp3"));
        assertFalse(file.exists());
        assertEquals(1, rows());
        // This empty delete reports false, while the earlier run with a failing row still reported
        // true.
        delete();
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void storageGrantResumesTheDeleteOrTheWaitingOperation() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        File folder = tmp.newFolder("locked");
        File inside = new File(folder, "a.mp3");
        assertTrue(inside.createNewFile());
        // A non-empty folder cannot be removed, so a dialog is shown and no result is reported
        // yet.
        delete(track(folder.getPath()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(results.isEmpty());

        assertTrue(inside.delete());
        Intent grant = new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A"));
        // The folder is emptied first, then a tree grant is returned; the waiting delete resumes
        // and removes the folder and its row.
        shadowOf(activity).callOnActivityResult(2202, Activity.RESULT_OK, grant);
        Tracks.settle();
        assertFalse(folder.exists());
        assertEquals(0, rows());

        DeleteRequestHolder.DeleteResult waiting = new DeleteRequestHolder.DeleteResult(2);
        waiting.callback = results::add;
        waiting.payload = host -> host == activity;
        // With a pending result set instead, the same grant runs its payload on this activity and
        // passes the answer, true, to its callback.
        DeleteRequestHolder.pendingResult = waiting;
        shadowOf(activity).callOnActivityResult(2202, Activity.RESULT_OK, grant);
        Tracks.settle();
        assertEquals(Arrays.asList(true, true), results);
    }
}
