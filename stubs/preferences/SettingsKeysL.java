// Stand-in for a bundled SDK's settings holder (renamed): its setting.
package preferences;

public final class SettingsKeysL {
    public static Setting key;
}
