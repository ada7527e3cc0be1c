// Stand-in for a bundled SDK's typed setting key (renamed): a type only.
package settings;

public final class SettingKeyRef<T> {
}
