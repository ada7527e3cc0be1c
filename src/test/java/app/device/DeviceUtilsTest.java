/*
 * Reads device facts through DeviceUtils on a Robolectric device set to 700 by 400 dp, landscape
 * and extra-high density. It also checks the tag, level and prefix of DebugLog's lines. Permission
 * and telephony answers are changed through the shadows between checks, so the order of those
 * steps matters.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w700dp-h400dp-land-xhdpi")
public class DeviceUtilsTest {
    @Test
    public void readsTheDevice() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        assertTrue(DeviceUtils.isAndroid7OrNewer() && DeviceUtils.isAndroid8OrNewer());
        assertTrue(DeviceUtils.isAndroid10OrNewer() && DeviceUtils.isAndroid11OrNewer());
        // The xhdpi qualifier gives a density of 2.0 (320 dpi over the 160 dpi baseline), and
        // w700dp gives the width checked next.
        assertEquals(2.0f, DeviceUtils.getDensity(context), 0f);
        assertEquals(700, DeviceUtils.getScreenWidthDp(context, false));
        // With this configuration, passing true or false yields the same width and the same
        // height.
        assertEquals(DeviceUtils.getScreenWidthDp(context, false), DeviceUtils.getScreenWidthDp(context, true));
        assertEquals(DeviceUtils.getScreenHeightDp(context, false), DeviceUtils.getScreenHeightDp(context, true));
        assertTrue(DeviceUtils.isLandscape(Robolectric.buildActivity(Activity.class).setup().get()));

        // No audio-read permission is granted at first, so the default check fails until the
        // shadow grants READ_MEDIA_AUDIO.
        assertFalse(DeviceUtils.hasDefaultPermission());
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        assertTrue(DeviceUtils.hasDefaultPermission());

        // The telephony answer follows the package manager's feature flag in both directions.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.telephony", false);
        assertFalse(DeviceUtils.hasTelephony(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.telephony", true);
        assertTrue(DeviceUtils.hasTelephony(context));
    }

    @Test
    public void debugLogTagsItsLines() {
        // Both helpers log under the MusicPlayer tag, the first at debug level with an MBR: prefix
        // and the second at info with a FOREGROUND: prefix; get(0) and get(1) rely on this call
        // order.
        DebugLog.logMbr("skip");
        DebugLog.logForeground("start");
        ShadowLog.LogItem mbr = ShadowLog.getLogsForTag("MusicPlayer").get(0);
        assertEquals(Log.DEBUG, mbr.type);
        assertEquals("MBR: skip", mbr.msg);
        ShadowLog.LogItem foreground = ShadowLog.getLogsForTag("MusicPlayer").get(1);
        assertEquals(Log.INFO, foreground.type);
        assertEquals("FOREGROUND: start", foreground.msg);
    }
}
