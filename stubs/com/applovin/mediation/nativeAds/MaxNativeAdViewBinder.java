// Stand-in for the AppLovin SDK's MaxNativeAdViewBinder: the layout and the ids of its asset views.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    public final int layoutResourceId, titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId,
            mediaContentViewGroupId, optionsContentViewGroupId, callToActionButtonId;

    MaxNativeAdViewBinder(Builder b) {
        layoutResourceId = b.layout;
        titleTextViewId = b.title;
        bodyTextViewId = b.body;
        advertiserTextViewId = b.advertiser;
        iconImageViewId = b.icon;
        mediaContentViewGroupId = b.media;
        optionsContentViewGroupId = b.options;
        callToActionButtonId = b.cta;
    }

    public static class Builder {
        final int layout;
        int title, body, advertiser, icon, media, options, cta;

        public Builder(int layoutResourceId) {
            layout = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) { title = id; return this; }

        public Builder setBodyTextViewId(int id) { body = id; return this; }

        public Builder setAdvertiserTextViewId(int id) { advertiser = id; return this; }

        public Builder setIconImageViewId(int id) { icon = id; return this; }

        public Builder setMediaContentViewGroupId(int id) { media = id; return this; }

        public Builder setOptionsContentViewGroupId(int id) { options = id; return this; }

        public Builder setCallToActionButtonId(int id) { cta = id; return this; }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
