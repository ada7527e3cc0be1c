// Stand-in for the bundled settings library's text settings (renamed): their validator is the non-empty-text check.
package settings;

import app.artists.FieldChecker;
import app.dispatch.AppContext;

public final class TextSettings {
    public static final FieldChecker validator = new FieldChecker(5);

    public static final class Defaults {
        public static AppContext CONTEXT;
    }
}
