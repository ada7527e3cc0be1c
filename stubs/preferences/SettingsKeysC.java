// Stand-in for a bundled SDK's settings holder (renamed): its setting.
package preferences;

public final class SettingsKeysC {
    public static Setting key;
}
