// Stand-in for androidx.core's ConfigurationCompat: the locales of a configuration.
package locale;

import android.content.res.Configuration;

public final class ConfigurationCompat {
    public static LocaleListCompat getLocales(Configuration configuration) {
        return new LocaleListCompat(configuration.getLocales());
    }
}
