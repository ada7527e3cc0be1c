// Stand-in for a key holder of the bundled settings library (renamed); its key is read for class-init only.
package settings;

import validation.ValidatedValue;
import app.dispatch.NumberValue;

public final class ListSettings {
    public static ValidatedValue listSetting;

    public static NumberValue DEFAULT;
}
