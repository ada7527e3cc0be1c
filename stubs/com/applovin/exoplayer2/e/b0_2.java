// Stand-in for the AppLovin-bundled ExoPlayer's ExtractorsFactory default method (renamed): the URI does not matter.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
