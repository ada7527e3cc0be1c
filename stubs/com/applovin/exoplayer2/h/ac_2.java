// Stand-in for a bundleable type of the AppLovin ExoPlayer copy (renamed), restored from the values of a bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ac_2 implements g_2 {
    public final Bundle values;

    private ac_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static g_2 b(Bundle bundle) {
        return new ac_2(bundle);
    }
}
