// Stand-in for a bundled SDK's settings holder (renamed): its setting.
package preferences;

public final class SettingsKeysJ {
    public static Setting key;
}
