// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's ListenerSet (renamed): the event handed to each listener.
package com.yandex.mobile.ads.impl;

public final class r80 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
