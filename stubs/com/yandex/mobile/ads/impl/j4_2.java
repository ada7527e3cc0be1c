// Stand-in for a Yandex Mobile Ads video-ad listener (renamed): a video ad handed to it.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

public interface j4_2 {
    void a(VideoAd ad);

    static void b(j4_2 listener, VideoAd ad) {
        listener.a(ad);
    }
}
