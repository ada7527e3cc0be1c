// Stand-in for a key holder of the bundled settings library (renamed); its setting is read for class-init only.
package settings;

public final class SettingsKeysL {
    public static Setting setting;

    public static Setting SETTING;
}
