// Stand-in for the AppLovin ExoPlayer copy's AnalyticsCollector (renamed): its events as handed to one listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.ac_2;

public final class a_2 {
    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
        listener.onError(eventTime, error);
    }

    public static void h0(b_2.a_2 eventTime, m_2 data, b_2 listener) {
        listener.onLoadData(eventTime, data);
    }

    public static void j(b_2.a_2 eventTime, long value, b_2 listener) {
        listener.onEvent(eventTime, value);
    }

    public static void V(b_2.a_2 eventTime, ac_2 value, b_2 listener) {
        listener.onValueChanged(eventTime, value);
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvents(flags);
    }
}
