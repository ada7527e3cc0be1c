// Stand-in for the premium helper's banner-ad view; it shows no ad.
package com.zipoapps.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {
    public PhShimmerBannerAdView(Context context) {
        super(context);
    }
}
