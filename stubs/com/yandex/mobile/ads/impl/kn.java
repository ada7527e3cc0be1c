// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's analytics collector (renamed): hands events to a listener.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.exo.metadata.Metadata;

public final class kn {
    public static void i0(x8_2.a_2 eventTime, Metadata metadata, x8_2 listener) {
        listener.onMetadata(eventTime, metadata);
    }

    public static void d0(x8_2.a_2 eventTime, Object output, long renderTimeMs, x8_2 listener) {
        listener.onRenderedFirstFrame(eventTime, output, renderTimeMs);
    }

    public static void Z(x8_2.a_2 eventTime, wf1 value, x8_2 listener) {
        listener.a(eventTime, value);
    }

    public static void H(x8_2.a_2 eventTime, wq0 value, x8_2 listener) {
        listener.a(eventTime, value);
    }

    public static void q(x8_2.a_2 eventTime, Exception error, x8_2 listener) {
        listener.a(eventTime, error);
    }

    public static void Q(x8_2.a_2 eventTime, x8_2 listener) {
        listener.a(eventTime);
    }
}
