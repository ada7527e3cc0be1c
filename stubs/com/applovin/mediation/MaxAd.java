// Stand-in for the AppLovin SDK's MaxAd.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    MaxNativeAd getNativeAd();
}
