// Stand-in for the AppLovin ExoPlayer copy's AnalyticsListener (renamed) and its EventTime; each event does nothing unless a listener takes it.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;

public interface b_2 {
    default void onError(a_2 eventTime, Exception error) {
    }

    default void onLoadData(a_2 eventTime, m_2 data) {
    }

    default void onEvent(a_2 eventTime, long value) {
    }

    /** When an event happened. */
    final class a_2 {
    }
}
