// Stand-in for androidx.core's ViewCompat; the insets listener is the framework's, as app.onboarding.InsetsListener is one.
package androidx.core.view;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    /** Hands received content to the view: the part it did not take, or null when it took it all. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT < 31) return payload;
        ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        return rest == null ? null : payload;
    }
}
