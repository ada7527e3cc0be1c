// Stand-in for a bundled SDK's settings type (renamed): a type only.
package settings;

public final class ChoiceSetting {
}
