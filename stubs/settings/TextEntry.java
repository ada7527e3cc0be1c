// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import app.dispatch.EntryValidator;

public final class TextEntry {
    public static EntryValidator validator;
}
