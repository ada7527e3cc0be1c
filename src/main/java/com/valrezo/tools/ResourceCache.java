package com.valrezo.tools;

import android.content.res.Resources;

/** The app's resources in the forced language (null until worked out); the app's string lookups read them. */
public final class ResourceCache {
    public static Resources resources;
}
