package localization;

import android.content.Context;
import android.content.res.Resources;

import com.valrezo.tools.BaseApplication;

import java.util.Locale;

import app.device.AppLanguage;

public final class LocaleHelper {
    /** The language chosen in the settings, otherwise the one that best matches the device's first language. */
    public static AppLanguage getSelected(Context context) {
        Locale locale = ((BaseApplication) context.getApplicationContext()).getForcedLocale();
        if (locale == null) locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return AppLanguage.languageAt(AppLanguage.indexOfLocale(locale));
    }
}
