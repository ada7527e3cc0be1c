// Stand-in for androidx.interpolator's FastOutSlowInInterpolator.
package androidx.interpolator.view.animation;

import android.view.animation.PathInterpolator;

/**
 * Computes the curve exactly, unlike androidx, which samples it from a lookup table.
 */
public final class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
