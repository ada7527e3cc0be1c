// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import validation.ListValidator;

public final class TagsEntry {
    public static ListValidator validator;
}
