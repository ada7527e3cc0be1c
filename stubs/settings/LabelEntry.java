// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import validation.TextCheck;

public final class LabelEntry {
    public static TextCheck check;
}
