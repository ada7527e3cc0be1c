// Stand-in for Yandex Mobile Ads' analytics collector events (renamed): each hands its event to the listener.
package com.yandex.mobile.ads.impl;

public final class kn {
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
