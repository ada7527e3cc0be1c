// Stand-in for a Yandex Mobile Ads internal event collector (renamed): an event as handed to one listener.
package com.yandex.mobile.ads.impl;

public final class kn {
    public static void Z(x8_2.a_2 eventTime, wf1 value, x8_2 listener) {
        listener.a(eventTime, value);
    }
}
