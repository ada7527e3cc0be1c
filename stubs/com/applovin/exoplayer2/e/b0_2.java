// Stand-in for the AppLovin ExoPlayer copy's ExtractorsFactory default method (renamed): the URI and headers do not change the choice.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
