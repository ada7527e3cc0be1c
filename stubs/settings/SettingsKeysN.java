// Stand-in for a key holder of the bundled settings library (renamed); its key is read for class-init only.
package settings;

import options.ChoiceSet;

public final class SettingsKeysN {
    public static ChoiceSet choices;
}
