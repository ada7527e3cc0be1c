// Stand-in for a key holder of the bundled settings library (renamed); its defaults' entry is read for class-init only.
package settings;

import options.OptionEntry;

public final class SettingsKeysB {
    public static final class Defaults {
        public static OptionEntry entry;
    }
}
