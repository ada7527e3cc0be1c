package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.PermissionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.artists.Tracks;
import app.playback.PlaybackCommand;
import app.player.Player;

@RunWith(RobolectricTestRunner.class)
public class TypedCallbackTest {
    @Test
    public void refreshServicePlayFromTrackBrowserCommandAndPermissionFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Tracks.register();
        long one = Tracks.add("One", "Beta", "B1");
        long two = Tracks.add("Two", "Beta", "B1");
        MusicUtils.service = null;

        long album;
        try (Cursor c = app.getContentResolver().query(MusicUtils.MEDIA_URI, new String[] {"album_id"}, null, null, null)) {
            c.moveToFirst();
            album = c.getLong(0);
        }
        Intent open = new Intent().putExtra("album", Long.valueOf(album)).putExtra("aTitle", "B1");
        TrackBrowserActivity tracks = Robolectric.buildActivity(TrackBrowserActivity.class, open).setup().get();
        tracks.list.performItemClick(null, 1, 1);
        Tracks.settle();
        assertEquals(Arrays.asList(one, two), MusicUtils.getService().queue);
        assertEquals(two, MusicUtils.getCurrentAudioId());

        new TypedCallback(MusicUtils.getService(), 0).run();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.valrezo.music.metaChanged", sent.get(sent.size() - 1).getAction());

        new TypedCallback(PlaybackCommand.USER_PAUSE, 5).run();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(Player.class.getName(), command.getComponent().getClassName());
        assertEquals("USER_PAUSE", command.getAction());

        PermissionType permission = new PermissionType("a", "b", "c");
        permission.granted = true;
        new TypedCallback(permission, 2).updateUi();
        assertFalse(permission.granted);
    }
}
