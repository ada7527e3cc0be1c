// Stand-in for the AppLovin-bundled ExoPlayer's empty extractors factory (renamed): no extractors.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 {
    public static h_2[] e() {
        return new h_2[0];
    }
}
