/*
 * Returns the int result of checking the type's api30Name permission through the shared
 * application instance; it runs no version check itself.
 */
package androidx.appcompat.widget;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.PermissionType;

/** The permission check on Android 11 and 12. */
public final class Api30PermissionCheck {
    public static int check(PermissionType permissionType) {
        return BaseApplication.instance.checkSelfPermission(permissionType.api30Name);
    }
}
