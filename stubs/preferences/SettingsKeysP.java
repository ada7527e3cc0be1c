// Stand-in for a bundled SDK's settings holder (renamed): its setting.
package preferences;

public final class SettingsKeysP {
    public static Setting key;
}
