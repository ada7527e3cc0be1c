// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import options.SettingOption;

public final class SettingsKeysG {
    public static final class Options {
        public static SettingOption DEFAULT;
    }
}
