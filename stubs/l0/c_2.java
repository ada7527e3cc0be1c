// Stand-in for androidx.core's ContentInfoCompat (renamed) and its builders.
package l0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    c_2(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public static class b_2 {
        final c_2 payload;

        b_2(ClipData clip, int source) {
            payload = new c_2(clip, source);
        }

        public void a(Uri linkUri) {
            payload.linkUri = linkUri;
        }

        public void setExtras(Bundle extras) {
            payload.extras = extras;
        }

        public c_2 build() {
            return payload;
        }
    }

    /** The builder used on API 31 and newer. */
    public static final class a_2 extends b_2 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }

    /** The builder used below API 31. */
    public static final class c_3 extends b_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
