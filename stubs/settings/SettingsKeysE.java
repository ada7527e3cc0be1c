// Stand-in for a key holder of the bundled settings library (renamed); its key is read for class-init only.
package settings;

import prefs.PrefKey;

public final class SettingsKeysE {
    public static PrefKey<Double> fractionKey;

    public static SettingKeyRef<Long> KEY;
}
