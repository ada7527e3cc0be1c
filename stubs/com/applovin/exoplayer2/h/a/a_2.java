// Stand-in for an AppLovin-bundled ExoPlayer Bundleable (renamed): restored from its bundle.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final Bundle bundle;

    private a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static g_2 b(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }
}
