// Stand-in for a Yandex Mobile Ads internal listener set (renamed): the event it hands each listener.
package com.yandex.mobile.ads.impl;

public final class r80 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
