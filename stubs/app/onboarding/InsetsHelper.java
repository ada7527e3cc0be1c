// Stand-in for the premium helper library's insets helper: pads the anchor by the top system-bar inset, the content by the bottom one.
package app.onboarding;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static void applyInsets(View anchor, View content, View v, WindowInsets insets) {
        anchor.setPadding(anchor.getPaddingLeft(), insets.getSystemWindowInsetTop(), anchor.getPaddingRight(), anchor.getPaddingBottom());
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), insets.getSystemWindowInsetBottom());
    }
}
