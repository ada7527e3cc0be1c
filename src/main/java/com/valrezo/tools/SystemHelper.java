package com.valrezo.tools;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;

public final class SystemHelper {
    /** Offers one audio file to other apps. */
    public static void shareAudio(Activity activity, Uri uri, String path) {
        ContextTools.handleAudioFiles(activity, new ArrayList<>(Collections.singletonList(uri)), new ArrayList<>(Collections.singletonList(path)));
    }
}
