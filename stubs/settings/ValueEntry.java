// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

public final class ValueEntry {
    public static Setting setting;
}
