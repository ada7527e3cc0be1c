// Stand-in for a bundleable type of the AppLovin ExoPlayer copy (renamed), restored from the values of a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aj implements g_2 {
    public final Bundle values;

    private aj(Bundle values) {
        this.values = new Bundle(values);
    }

    public static g_2 c(Bundle bundle) {
        return new aj(bundle);
    }
}
