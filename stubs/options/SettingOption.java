// Stand-in for a bundled SDK's settings option (renamed): a type only.
package options;

public final class SettingOption {
}
