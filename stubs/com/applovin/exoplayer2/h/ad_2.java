// Stand-in for the AppLovin ExoPlayer copy's TrackGroupArray (renamed): made back from its bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad_2 implements g_2 {
    public final Bundle bundle;

    ad_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static g_2 b(Bundle bundle) {
        return new ad_2(new Bundle(bundle));
    }
}
