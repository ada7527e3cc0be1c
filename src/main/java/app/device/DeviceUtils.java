/*
 * Static helpers that report screen size in dp, Android release level, granted permissions,
 * telephony support, orientation and background restriction. The two screen-size methods share the
 * heightDp, widthDp and wasPortrait fields: with anyOrientation set they measure the default
 * display and store both dimensions. Otherwise they return the size from the current configuration
 * and leave those fields untouched. hasPermission hands the check to one of three API-specific
 * helpers, chosen by the running release.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.media.Api33PermissionCheck;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.Api30PermissionCheck;
import androidx.appcompat.widget.Api23PermissionCheck;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.PermissionType;

public final class DeviceUtils {
    /**
     * Orientation recorded when heightDp and widthDp were last measured.
     */
    public static boolean wasPortrait;
    /**
     * Size in dp from the last measurement, 0 until a screen-size call is made with anyOrientation
     * set.
     */
    public static int heightDp = 0;
    public static int widthDp = 0;

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeightDp(Context context, boolean anyOrientation) {
        boolean isPortrait;
        if (anyOrientation) {
            Configuration configuration = context.getApplicationContext().getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isPortrait = true;
            } else {
                isPortrait = false;
            }
            if (anyOrientation || heightDp == 0 || widthDp == 0 || isPortrait != wasPortrait) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                float density = context.getResources().getDisplayMetrics().density;
                // Pixels divided by density, truncated: 1920 pixels at density 2.625 give 731 dp.
                heightDp = (int) (metrics.heightPixels / density);
                // Both dimensions are stored on every measurement, so the width and height methods
                // see the same snapshot.
                widthDp = (int) (metrics.widthPixels / density);
                wasPortrait = isPortrait;
            }
            return heightDp;
        }
        // Without anyOrientation, the value comes straight from the configuration and the stored
        // sizes are left as they are.
        return context.getResources().getConfiguration().screenHeightDp;
    }

    /**
     * Works like getScreenHeightDp, but returns the width from the same measurement.
     */
    public static int getScreenWidthDp(Context context, boolean anyOrientation) {
        boolean isPortrait;
        if (anyOrientation) {
            Configuration configuration = context.getApplicationContext().getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isPortrait = true;
            } else {
                isPortrait = false;
            }
            if (anyOrientation || heightDp == 0 || widthDp == 0 || isPortrait != wasPortrait) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                float density = context.getResources().getDisplayMetrics().density;
                heightDp = (int) (metrics.heightPixels / density);
                widthDp = (int) (metrics.widthPixels / density);
                wasPortrait = isPortrait;
            }
            return widthDp;
        }
        return context.getResources().getConfiguration().screenWidthDp;
    }

    /**
     * SDK levels 29, 30, 24 and 26 correspond to Android 10, 11, 7 and 8.
     */
    public static boolean isAndroid10OrNewer() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid11OrNewer() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid7OrNewer() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAndroid8OrNewer() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean hasDefaultPermission() {
        return hasPermission(PermissionType.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasPermission(PermissionType permissionType) {
        boolean isAndroid13OrNewer;
        // Checks run from the newest level down, so exactly one helper applies: 33 and up, 30 to
        // 32, or 23 to 29.
        if (Build.VERSION.SDK_INT >= 33) {
            isAndroid13OrNewer = true;
        } else {
            isAndroid13OrNewer = false;
        }
        if (isAndroid13OrNewer) {
            if (Api33PermissionCheck.check(permissionType) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else if (isAndroid11OrNewer()) {
            if (Api30PermissionCheck.check(permissionType) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (Api23PermissionCheck.check(permissionType) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else {
            // Before API 23, permissions are granted at install time, so no runtime check is made.
            return true;
        }
    }

    public static boolean hasTelephony(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        if (pm != null) {
            return pm.hasSystemFeature("android.hardware.telephony");
        }
        // A missing package manager counts as no telephony support.
        return false;
    }

    public static boolean isLandscape(Activity activity) {
        // Square or undefined orientation counts as not landscape.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Whether the system restricts the app's background work (the user's battery setting for the
     * app, Android 9 and up); the app then keeps optional work to a minimum.
     */
    public static boolean isRestricted() {
        // isBackgroundRestricted exists only from API 28, so older releases get false without the
        // call being made.
        return Build.VERSION.SDK_INT >= 28 && ((ActivityManager) BaseApplication.instance.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }
}
