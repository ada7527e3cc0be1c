// Stand-in for androidx.core's ViewCompat (renamed): hands received content to the view.
package l0;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class f0_2 {
    /** performReceiveContent: the part the view did not take, or null when it took it all. */
    public static c_2 m(View view, c_2 payload) {
        if (Build.VERSION.SDK_INT < 31) return payload;
        ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        return rest == null ? null : payload;
    }
}
