// Stand-in for a bundled SDK's settings holder (renamed): the validator of its list setting.
package preferences;

import validation.ListValidator;

public final class AppContext {
    public static final class Keys {
        public static ListValidator validator;
    }
}
