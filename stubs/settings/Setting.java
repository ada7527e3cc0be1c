// Stand-in for a bundled SDK's setting (renamed) with its kind key: types and a field that holds no value here.
package settings;

public final class Setting {
    public static SettingKeyRef<Kind> KIND;

    public static final class Kind {
    }
}
