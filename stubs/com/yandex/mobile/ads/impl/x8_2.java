// Stand-in for a Yandex Mobile Ads internal listener (renamed) and its event time.
package com.yandex.mobile.ads.impl;

public interface x8_2 {
    void a(a_2 eventTime, wf1 value);

    /** When an event happened. */
    final class a_2 {
    }
}
