// Stand-in for the AppLovin SDK's copy of ExoPlayer's video frame release helper (renamed): the display's refresh rate.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public float refreshRate;

    /** Takes the refresh rate of the default display. */
    public static void a(m_2 helper, Display display) {
        helper.refreshRate = display == null ? 0 : display.getRefreshRate();
    }

    public static final class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
