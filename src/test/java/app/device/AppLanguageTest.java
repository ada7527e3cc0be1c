/*
 * Pins down AppLanguage's lookups. Out-of-range indices fall back to English, and locale matching
 * uses language, region and script. The list builders keep the locale order while dropping unknown
 * and repeated languages.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

import locale.ConfigurationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {
    /**
     * Joins the codes with single spaces and trims the trailing one, so a whole ordered list
     * compares as one string.
     */
    private static String codes(AppLanguage[] languages) {
        StringBuilder codes = new StringBuilder();
        for (AppLanguage language : languages) {
            codes.append(language.languageCode).append(' ');
        }
        return codes.toString().trim();
    }

    @Test
    public void matchesLocalesToTheLanguageTable() {
        assertEquals("en", AppLanguage.languageAt(0).languageCode);
        // Both -1 and 999 fall outside the table and come back as English, the same as index 0.
        assertEquals("en", AppLanguage.languageAt(-1).languageCode);
        assertEquals("en", AppLanguage.languageAt(999).languageCode);
        assertEquals("fr", AppLanguage.languageAt(AppLanguage.indexOfLocale(Locale.FRENCH)).languageCode);
        // A request for id matches the table entry whose code is in.
        assertEquals("in", AppLanguage.languageAt(AppLanguage.bestMatchIndex("id", "", "")).languageCode);
        assertEquals("de", AppLanguage.languageAt(AppLanguage.bestMatchIndex("de", "AT", "Latn")).languageCode);
        assertEquals(-1, AppLanguage.bestMatchIndex("xx", "", ""));
        // An unknown language gives -1 even when a region and script are supplied.
        assertEquals(-1, AppLanguage.bestMatchIndex("xx", "US", "Latn"));
        assertEquals(Locale.GERMAN, AppLanguage.languageAt(AppLanguage.indexOfLocale(Locale.GERMANY)).toLocale());

        Configuration config = new Configuration();
        config.setLocales(LocaleList.forLanguageTags("de-DE,xx,fr,de,ar-EG"));
        // From de-DE, xx, fr, de, ar-EG, the unsupported xx and the second de are dropped, leaving
        // de fr ar; the English variant appends en at the end.
        assertEquals("de fr ar", codes(AppLanguage.supportedLanguages(ConfigurationCompat.getLocales(config))));
        assertEquals("de fr ar en", codes(AppLanguage.supportedLanguagesWithEnglish(ConfigurationCompat.getLocales(config))));
        assertEquals(true, AppLanguage.languageAt(1).rightToLeft);
    }
}
