/*
 * Keeps the app's selectable languages in a shared static array, loaded lazily from the running
 * application, and maps platform locales onto entries of that array. Each lookup calls
 * ensureLoaded first. bestMatchIndex then scores every entry against a locale's language, country
 * and script, and languageAt turns the winning index back into an entry. The two
 * supportedLanguages methods run a whole locale list through that path and keep each matched entry
 * once, in the list's order.
 */
package app.device;

import com.valrezo.tools.BaseApplication;

import java.util.ArrayList;
import java.util.Locale;

import locale.LocaleListCompat;

import music.musicplayer.blue.R;

public final class AppLanguage {
    public static AppLanguage[] languages;

    public final int nameResId;
    public final String languageCode;
    public final boolean rightToLeft;

    public final Locale toLocale() {
        Locale.Builder localeBuilder = new Locale.Builder();
        localeBuilder.setLanguage(this.languageCode);
        return localeBuilder.build();
    }

    public AppLanguage(String languageCode, int nameResId) {
        this.languageCode = languageCode;
        this.nameResId = nameResId;
        this.rightToLeft = false;
    }

    public AppLanguage(String languageCode, int nameResId, boolean rightToLeft) {
        this.languageCode = languageCode;
        this.nameResId = nameResId;
        this.rightToLeft = rightToLeft;
    }

    public static void ensureLoaded() {
        // A one-entry array counts as not loaded, so the English-only fallback built while no
        // application instance exists is replaced by the full list on a later call once the
        // instance is set.
        if (languages == null || languages.length == 1) {
            BaseApplication context = BaseApplication.instance;
            languages = context != null ? context.getSupportedLanguages() : new AppLanguage[]{new AppLanguage("en", R.string.close)};
        }
    }

    public static AppLanguage languageAt(final int index) {
        ensureLoaded();
        // Indices outside the array fall back to the first entry, so both -1 and a value equal to
        // the length return languages[0].
        return (index >= 0 && index < languages.length) ? languages[index] : languages[0];
    }


    public static int indexOfLocale(final Locale locale) {
        // A locale with a country, such as en-US, scores at most 5 + 1 = 6 against the "en" entry,
        // since only the empty-script bonus applies.
        return bestMatchIndex(locale.getLanguage(), locale.getCountry(), locale.getScript());
    }

    /**
     * An entry of the same language scores 5, plus 2 when country is empty and 1 when script is
     * empty; any other entry scores 0. Only a strictly higher score replaces the best, so on a tie
     * the earliest entry wins. For "fr" with empty country and script, the "fr" entry scores 8.
     * Returns -1 when no entry has the language.
     */
    public static int bestMatchIndex(String language, String country, String script) {
        ensureLoaded();

        if ("id".equals(language)) {
            language = "in"; // Indonesian is stored under its old ISO code
        }

        int foundCode = -1;
        int bestGuess = 0;
        int index = 0;
        for (AppLanguage appLanguage : languages) {
            int matchLevel = 0;
            if (appLanguage.languageCode.equalsIgnoreCase(language)) {
                matchLevel += 5;
                // For "fr" with country "CA" and no script, the "fr" entry scores 5 + 1 = 6, which
                // is still above 0, so a regional locale still finds its base language.
                if ("".equalsIgnoreCase(country)) {
                    matchLevel += 2;
                }
                if ("".equalsIgnoreCase(script)) {
                    matchLevel += 1;
                }
            }
            if (matchLevel > bestGuess) {
                bestGuess = matchLevel;
                foundCode = index;
            }
            index++;
        }
        return foundCode;
    }


    public static AppLanguage[] supportedLanguages(LocaleListCompat localeList) {
        ArrayList<AppLanguage> supported = new ArrayList<>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            int languageIndex = indexOfLocale(localeList.get(i));
            if (languageIndex > -1) {
                AppLanguage appLanguage = languageAt(languageIndex);
                // contains relies on equals, which this class does not override, so duplicates are
                // found by identity; that works because languageAt returns the same shared array
                // instances.
                if (!supported.contains(appLanguage)) {
                    supported.add(appLanguage);
                }
            }
        }
        if (supported.size() == 0) {
            return new AppLanguage[0];
        }
        return supported.toArray(new AppLanguage[supported.size()]);
    }

    public static AppLanguage[] supportedLanguagesWithEnglish(LocaleListCompat localeList) {
        ArrayList<AppLanguage> supported = new ArrayList<>(localeList.size());
        // The extra last pass looks up English and appends it unless an earlier locale already
        // matched it, so with both loaded [de] gives [de, en] while [en, de] stays [en, de].
        for (int i = 0; i < localeList.size() + 1; i++) {
            int languageIndex;
            if (i < localeList.size()) {
                languageIndex = indexOfLocale(localeList.get(i));
            } else {
                languageIndex = indexOfLocale(new Locale("en"));
            }
            if (languageIndex > -1) {
                AppLanguage appLanguage = languageAt(languageIndex);
                if (!supported.contains(appLanguage)) {
                    supported.add(appLanguage);
                }
            }
        }
        if (supported.size() == 0) {
            return new AppLanguage[0];
        }
        return supported.toArray(new AppLanguage[supported.size()]);
    }

}
