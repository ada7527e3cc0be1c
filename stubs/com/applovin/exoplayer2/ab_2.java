// Stand-in for an AppLovin-bundled ExoPlayer type (renamed) whose nested Bundleable is restored from its bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab_2 {
    public static final class c_2 implements g_2 {
        public final Bundle bundle;

        private c_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static g_2 b(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
