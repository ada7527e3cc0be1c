/*
 * Click handler that dismisses an ad with animation: the ad container fades out while the sliding
 * view slides down by the container's height, and the shared ExitAds flag is cleared at once.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class AdFadeOutListener implements View.OnClickListener {
    public final ViewGroup adContainer;
    public final ExitAds owner;
    public final ViewGroup slidingView;
    public final Activity activity;
    public final boolean finishOnEnd;

    public AdFadeOutListener(ViewGroup adContainer, ExitAds owner, ViewGroup slidingView, Activity activity, boolean finishOnEnd) {
        this.adContainer = adContainer;
        this.owner = owner;
        this.slidingView = slidingView;
        this.activity = activity;
        this.finishOnEnd = finishOnEnd;
    }

    @Override
    public final void onClick(View v) {
        adContainer.animate()
                .alpha(0f)
                .setDuration(500L)
                .setListener(new HideContainerListener(adContainer))
                .start();

        // Cleared right away, not when the animations end.
        owner.isAdShowing = false;

        // Starts 200 ms after the fade begins and lasts 500 ms, so the slide ends 200 ms after the
        // fade; finishOnEnd is handed on to the end listener.
        slidingView.animate()
                .translationY(adContainer.getHeight())
                .setStartDelay(200L)
                .setDuration(500L)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setListener(new CloseAnimationListener(activity, slidingView, owner, finishOnEnd))
                .start();
    }
}
