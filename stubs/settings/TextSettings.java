// Stand-in for the bundled settings library's text settings (renamed): their validator is the non-empty-text check.
package settings;

import app.artists.FieldChecker;

public final class TextSettings {
    public static final FieldChecker validator = new FieldChecker(5);
}
