// Stand-in for a bundled SDK's typed setting (renamed): a type only.
package preferences;

public final class Setting {
}
