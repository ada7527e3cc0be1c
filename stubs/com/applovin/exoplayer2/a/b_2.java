// Stand-in for the AppLovin ExoPlayer copy's AnalyticsListener (renamed) and its EventTime; each event does nothing unless a listener takes it.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.h.m_2;

public interface b_2 {
    default void onError(a_2 eventTime, Exception error) {
    }

    default void onLoadData(a_2 eventTime, m_2 data) {
    }

    default void onEvent(a_2 eventTime, long value) {
    }

    // like the library's listener, the later events do nothing unless a listener takes them
    default void onValueChanged(a_2 eventTime, ac_2 value) {
    }

    default void onEvents(com.applovin.exoplayer2.l.m_2 flags) {
    }

    /** When an event happened. */
    final class a_2 {
    }
}
