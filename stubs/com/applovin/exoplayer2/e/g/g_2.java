// Stand-in for one extractor of the AppLovin ExoPlayer copy (renamed) and its factory method.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g_2 implements h_2 {
    public static h_2[] g() {
        return new h_2[] {new g_2()};
    }
}
