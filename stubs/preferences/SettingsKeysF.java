// Stand-in for a bundled SDK's settings holder (renamed): its setting key.
package preferences;

import settings.SettingKeyRef;

public final class SettingsKeysF {
    public static SettingKeyRef<Boolean> key;
}
