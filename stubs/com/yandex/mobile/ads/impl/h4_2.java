// Stand-in for a Yandex Mobile Ads internal (renamed): its callback without arguments.
package com.yandex.mobile.ads.impl;

public final class h4_2 {
    public interface a_2 {
        void a();
    }
}
