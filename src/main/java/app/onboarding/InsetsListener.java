/*
 * Passes each window-insets pass for a view to InsetsHelper.applyInsets, together with the anchor
 * and content views it was built with.
 */
package app.onboarding;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View anchorView;
    public final View contentView;

    public InsetsListener(View anchorView, View contentView) {
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsHelper.applyInsets(this.anchorView, this.contentView, v, insets);
        // The incoming insets are returned unchanged, so they keep reaching other views.
        return insets;
    }
}
