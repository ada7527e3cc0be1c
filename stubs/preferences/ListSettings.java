// Stand-in for a bundled SDK's settings holder (renamed): the validator of its setting.
package preferences;

import validation.ListValidator;

public final class ListSettings {
    public static ListValidator validator;
}
