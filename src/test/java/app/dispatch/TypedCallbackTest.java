package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.music.MusicUtils;
import com.valrezo.tools.PermissionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.playback.PlaybackCommand;
import app.player.Player;

@RunWith(RobolectricTestRunner.class)
public class TypedCallbackTest {
    @Test
    public void refreshServiceCommandAndPermissionFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MusicUtils.service = new PlaybackService(app);
        new TypedCallback(MusicUtils.getService(), 0).run();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.valrezo.music.metaChanged", sent.get(sent.size() - 1).getAction());

        shadowOf(app).clearStartedServices();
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
