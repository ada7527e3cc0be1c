// Stand-in for androidx.preference.PreferenceCategory: a titled section of the list (its row takes no clicks).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
