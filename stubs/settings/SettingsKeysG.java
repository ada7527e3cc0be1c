// Stand-in for a key holder of the bundled settings library (renamed); its key is read for class-init only.
package settings;

import prefs.PrefKey;
import options.SettingOption;

public final class SettingsKeysG {
    public static PrefKey<Long> timeKey;

    public static final class Options {
        public static SettingOption DEFAULT;
    }
}
