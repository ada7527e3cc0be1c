// Stand-in for Yandex Mobile Ads' copy of an ExoPlayer event value (renamed): a type only.
package com.yandex.mobile.ads.impl;

public final class wq0 {
}
