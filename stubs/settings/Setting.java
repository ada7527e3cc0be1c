// Stand-in for a setting of the bundled settings library (renamed); a type only.
package settings;

public final class Setting {

    public static SettingKeyRef<Kind> KIND;

    public static final class Kind {
    }
}
