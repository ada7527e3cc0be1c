package androidx.appcompat.widget;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.PermissionType;

/** The permission check on Android 11 and 12. */
public final class a0_2 {
    public static int b(PermissionType permissionType) {
        return BaseApplication.instance.checkSelfPermission(permissionType.api30Name);
    }
}
