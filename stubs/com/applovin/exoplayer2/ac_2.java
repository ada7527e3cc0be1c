// Stand-in for an AppLovin-bundled ExoPlayer Bundleable (renamed): restored from its bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac_2 implements g_2 {
    public final Bundle bundle;

    private ac_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static g_2 b(Bundle bundle) {
        return new ac_2(bundle);
    }
}
