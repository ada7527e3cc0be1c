/*
 * Returns the int result of checking the type's api33Name permission through the shared
 * application instance; it runs no version check itself.
 */
package android.support.v4.media;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.PermissionType;

/** The permission check from Android 13 on. */
public final class Api33PermissionCheck {
    public static int check(PermissionType permissionType) {
        return BaseApplication.instance.checkSelfPermission(permissionType.api33Name);
    }
}
