// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's AnalyticsListener (renamed) and its EventTime; each event does
// nothing unless a listener takes it.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.exo.metadata.Metadata;

public interface x8_2 {
    default void onMetadata(a_2 eventTime, Metadata metadata) {
    }

    default void onRenderedFirstFrame(a_2 eventTime, Object output, long renderTimeMs) {
    }

    default void a(a_2 eventTime, wf1 value) {
    }

    default void a(a_2 eventTime, wq0 format) {
    }

    default void a(a_2 eventTime, Exception error) {
    }

    default void a(a_2 eventTime) {
    }

    /** When an event happened. */
    final class a_2 {
    }
}
