// Stand-in for a bundled SDK's settings holder (renamed): the validator of its text setting.
package preferences;

import validation.ValueValidator;

public final class TextSettings {
    public static final class Keys {
        public static ValueValidator validator;
    }
}
