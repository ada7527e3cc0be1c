// Stand-in for the AppLovin ExoPlayer copy's MediaItem (renamed) with one of its bundleable parts.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class an {
    /** A media item's part, restored from the values of a bundle. */
    public static final class e_2 implements g_2 {
        public final Bundle values;

        private e_2(Bundle values) {
            this.values = new Bundle(values);
        }

        public static g_2 b(Bundle bundle) {
            return new e_2(bundle);
        }
    }
}
