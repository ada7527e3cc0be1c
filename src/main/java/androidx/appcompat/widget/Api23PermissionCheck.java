/*
 * Returns the int result of checking the type's legacyName permission through the shared
 * application instance; it runs no version check itself.
 */
package androidx.appcompat.widget;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.PermissionType;

/** The permission check from Android 6 to 10. */
public final class Api23PermissionCheck {
    public static int check(PermissionType permissionType) {
        return BaseApplication.instance.checkSelfPermission(permissionType.legacyName);
    }
}
