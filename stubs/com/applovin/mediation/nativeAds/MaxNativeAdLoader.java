// Stand-in for the AppLovin SDK's MaxNativeAdLoader: it renders an ad's assets into a native ad view.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        view.getTitleTextView().setText(ad.getNativeAd().getTitle());
        return true;
    }
}
