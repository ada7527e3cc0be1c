// Stand-in for the AppLovin SDK's MaxNativeAd (the ad's assets; only the title here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final String title;

    public MaxNativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
