// Stand-in for androidx.preference.PreferenceManager: the root screen and the entries' factory.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    /** The root screen. */
    public PreferenceScreen mPreferenceScreen;
    /** While true, values set during inflation wait in the editor mEditor. */
    public boolean mNoCommit;
    public SharedPreferences.Editor mEditor;

    /** An entry that opens nothing by itself. */
    public PreferenceScreen createPreferenceScreen(Context context) {
        PreferenceScreen screen = new PreferenceScreen(context, null);
        screen.onAttachedToHierarchy(this);
        return screen;
    }
}
