/*
 * Tells whether a package is installed by asking the package manager for its info.
 */
package com.valrezo.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
