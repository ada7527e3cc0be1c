// Stand-in for androidx.core's ContextCompat (renamed package).
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    public static final class Api21Impl {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
