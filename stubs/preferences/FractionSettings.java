// Stand-in for a bundled SDK's settings holder (renamed): the validator of its setting.
package preferences;

import validation.ValueValidator;

public final class FractionSettings {
    public static ValueValidator validator;
}
