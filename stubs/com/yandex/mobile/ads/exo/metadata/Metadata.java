// Stand-in for Yandex Mobile Ads' copy of ExoPlayer's Metadata; a type only.
package com.yandex.mobile.ads.exo.metadata;

public final class Metadata {
}
