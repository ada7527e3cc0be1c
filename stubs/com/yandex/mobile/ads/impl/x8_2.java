// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's AnalyticsListener (renamed) and its EventTime.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.exo.metadata.Metadata;

public interface x8_2 {
    void onMetadata(a_2 eventTime, Metadata metadata);

    void onRenderedFirstFrame(a_2 eventTime, Object output, long renderTimeMs);

    void a(a_2 eventTime, wf1 value);

    /** When an event happened. */
    final class a_2 {
    }
}
