// Stand-in for the premium helper library's configuration keys (renamed).
package keys;

public final class SettingKeys {
    public static final String PAGE = "page";
}
