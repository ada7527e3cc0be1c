package com.valrezo.tools;

import android.net.Uri;

public final class UriUtils {
    /** Guards the storage-access request. */
    public static final Object lock = new Object();

    /** The collection an item belongs to: content://media/external/audio/media/5 gives content://media/external/audio/media. */
    public static Uri getCollectionUri(Uri item) {
        String uri = item.toString();
        return Uri.parse(uri.substring(0, uri.lastIndexOf('/')));
    }
}
