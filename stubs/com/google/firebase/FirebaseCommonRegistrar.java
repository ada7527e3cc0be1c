// Stand-in for Firebase common's registrar (renamed member a): the app's target SDK as a version string.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
