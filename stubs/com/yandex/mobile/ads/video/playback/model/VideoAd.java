// Stand-in for Yandex Mobile Ads' VideoAd: a type only (no ad is ever loaded here).
package com.yandex.mobile.ads.video.playback.model;

public final class VideoAd {
}
