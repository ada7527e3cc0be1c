// Stand-in for androidx.core's ViewCompat; the insets listener is the framework's, as app.onboarding.InsetsListener is one.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
