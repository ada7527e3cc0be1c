package com.android.music.legacy;

import android.app.Activity;

/** The older artist and album browser. */
public class ArtistAlbumBrowserActivity extends Activity {
    /** The artist or album its context menu acts on. */
    public static Object selectedItem;
}
