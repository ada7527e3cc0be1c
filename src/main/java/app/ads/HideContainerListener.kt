/*
 * Hides the given container, taking it out of layout, when the animation it listens to ends.
 */
package app.ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import androidx.core.view.isGone

class HideContainerListener(private val container: ViewGroup) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.isGone = true
    }
}
