// Stand-in for androidx.core's ContentInfoCompat and its builders.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    ContentInfoCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public static class BuilderCompat {
        final ContentInfoCompat payload;

        BuilderCompat(ClipData clip, int source) {
            payload = new ContentInfoCompat(clip, source);
        }

        public void setLinkUri(Uri linkUri) {
            payload.linkUri = linkUri;
        }

        public void setExtras(Bundle extras) {
            payload.extras = extras;
        }

        /**
         * build hands back the one object this builder fills, so setters called after build still
         * change it; androidx builds a fresh object each time.
         */
        public ContentInfoCompat build() {
            return payload;
        }
    }

    /** The builder used on API 31 and newer. */
    public static final class BuilderCompat31Impl extends BuilderCompat {
        public BuilderCompat31Impl(ClipData clip, int source) {
            super(clip, source);
        }
    }

    /** The builder used below API 31. */
    public static final class BuilderCompatImpl extends BuilderCompat {
        public BuilderCompatImpl(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
