// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import app.dispatch.TextValue;

public final class LabelSettings {
    public static final class Defaults {
        public static TextValue VALUE;
    }
}
