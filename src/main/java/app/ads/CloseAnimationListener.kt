/*
 * Finishes the close animation of an exit-ad container. It hides the animated container, empties
 * the ad slot and gives it a reserved height. Once the activity's lifecycle allows, it makes sure
 * the close view and its background sit in the content view, then loads an exit ad into the slot
 * through ExitAds. The slot's minimum height is then matched to the loaded ad view's height.
 */
package app.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.Gravity
import android.view.LayoutInflater
import app.onboarding.InsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import music.musicplayer.blue.R

/**
 * Does all of its work when the animation it listens to ends; the animate flag is only passed on
 * to the ad load.
 */
class CloseAnimationListener(
    private val activity: Activity,
    private val container: ViewGroup,
    private val exitAds: ExitAds,
    private val animate: Boolean,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Animation ended, reset state
        activity
            .findViewById<ViewGroup>(R.id.ph_ad_close_container)
            .removeAllViews()
        container.isGone = true
        // The slot's minimum height is 250 dp converted to pixels with the screen density, so at
        // density 2.0 it is 500 px; this keeps space reserved until the ad's own height is known.
        activity.findViewById<ViewGroup>(R.id.ph_ad_close_container).minimumHeight =
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    250f,
                    activity.resources.displayMetrics
                ).toInt()

        (activity as? LifecycleOwner)?.lifecycleScope?.launchWhenCreated {
            // This block runs only when the activity is a LifecycleOwner, and only once it is at
            // least created; otherwise no ad is loaded at all.
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            // Add the close views once; only load an ad when the container is empty
            val shouldLoadAd: Boolean =
                contentView
                    .findViewById<View>(R.id.ph_ad_close_view)
                    .let {
                        // If the close view is absent, both views are inflated with the content
                        // view as parent for their layout params but not attached, then added
                        // background first so the close view draws above it.
                        if (it == null) {
                            val closeView =
                                LayoutInflater
                                    .from(activity)
                                    .inflate(R.layout.ph_ad_close_view, contentView, false)
                            val backgroundView =
                                LayoutInflater.from(activity).inflate(
                                    R.layout.ph_ad_close_background,
                                    contentView,
                                    false
                                )
                            contentView.addView(backgroundView)
                            contentView.addView(closeView)
                            ViewCompat.setOnApplyWindowInsetsListener(
                                closeView,
                                InsetsListener(closeView, closeView)
                            )

                            // A freshly added slot has no children, so an ad should load.
                            true
                        } else {
                            // If the views already exist, an ad loads only when the slot has no
                            // children.
                            val containerView =
                                contentView.findViewById<ViewGroup>(R.id.ph_ad_close_container)
                            val containerEmpty =
                                containerView.childCount == 0
                            containerEmpty
                        }
                    }
            if (!shouldLoadAd) return@launchWhenCreated

            val loaderContainerView =
                activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
            val loadedAd =
                exitAds.loadExitAdInto(activity, loaderContainerView, animate)
            // The result is stored only when the load produced a view; a null result or one
            // without a view clears the stored value.
            exitAds.exitAdResult = loadedAd?.takeIf { it.view != null }
            val adContainerView = activity.findViewById<ViewGroup?>(R.id.ph_ad_close_container)
            loadedAd?.view?.apply {
                (layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER
            }
            // If the ad view already has a valid layout, its height is used at once; otherwise a
            // layout listener waits for its next layout.
            loadedAd?.view?.let { adView ->
                if (ViewCompat.isLaidOut(adView) && !adView.isLayoutRequested) {
                    adContainerView?.minimumHeight = adView.height
                } else {
                    adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so later layout passes don't keep
                            // resizing the slot.
                            v.removeOnLayoutChangeListener(this)
                            adContainerView?.minimumHeight = v.height
                        }
                    })
                }
            }
        }
        (activity.findViewById(R.id.ph_ad_close_progress) as View).visibility = View.VISIBLE
    }
}
