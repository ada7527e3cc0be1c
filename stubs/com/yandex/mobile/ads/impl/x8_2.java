// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's AnalyticsListener (renamed) and its EventTime (a_2); every event is optional.
package com.yandex.mobile.ads.impl;

public interface x8_2 {
    default void a(a_2 eventTime, wq0 format) {
    }

    default void a(a_2 eventTime, Exception error) {
    }

    default void a(a_2 eventTime) {
    }

    final class a_2 {
    }
}
