// Stand-in for ThreeTen Backport's JapaneseEra as the app's bundled copy has it: an era over the app's EraTemporal.
package lh;

import app.time.chrono.EraTemporal;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;

public final class JapaneseEra extends EraTemporal {
    public final int eraValue;

    public JapaneseEra(int value) {
        this.eraValue = value;
    }

    @Override
    public int getValue() {
        return eraValue;
    }

    /** No era names here. */
    @Override
    public String getDisplayName(TextStyle style, Locale locale) {
        throw new UnsupportedOperationException();
    }
}
