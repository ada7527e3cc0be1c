/*
 * Checks two TypedCallback branches: with code 0 and the shared PlaybackService, run() must end
 * with a metaChanged broadcast; with code 2, updateUi() must clear a PermissionType's granted
 * flag.
 */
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


@RunWith(RobolectricTestRunner.class)
public class TypedCallbackTest {
    @Test
    public void refreshServiceAndPermissionFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MusicUtils.service = new PlaybackService(app);
        new TypedCallback(MusicUtils.getService(), 0).run();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest recorded broadcast is checked, so any sent earlier in the test do not
        // matter.
        assertEquals("com.valrezo.music.metaChanged", sent.get(sent.size() - 1).getAction());

        PermissionType permission = new PermissionType("a", "b", "c");
        permission.granted = true;
        // granted is set true first, so the false read afterwards must come from updateUi.
        new TypedCallback(permission, 2).updateUi();
        assertFalse(permission.granted);
    }
}
