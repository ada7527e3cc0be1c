// Stand-in for the bundled media player's device facts (renamed as ads.DeviceInfo).
package ads;

import android.os.Build;

public final class DeviceInfo {
    public static final int version = Build.VERSION.SDK_INT;
}
