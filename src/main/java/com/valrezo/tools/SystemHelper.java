package com.valrezo.tools;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class SystemHelper {
    /** Offers one audio file to other apps. */
    public static void shareAudio(Activity activity, Uri uri, String path) {
        ContextTools.shareAudioFiles(activity, new ArrayList<>(Collections.singletonList(uri)), new ArrayList<>(Collections.singletonList(path)));
    }

    /** Sets the locale (and its text direction) on the configuration. */
    public static void applyLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }
}
