// Stand-in for androidx.preference.PreferenceManager (renamed members): the root screen and the entries' factory.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceManager {
    /** The root screen. */
    public PreferenceScreen g;
    /** While true, values set during inflation wait in the editor d. */
    public boolean e;
    public SharedPreferences.Editor d;

    /** createPreferenceScreen: an entry that opens nothing by itself. */
    public PreferenceScreen a(Context context) {
        PreferenceScreen screen = new PreferenceScreen(context, null);
        screen.l(this);
        return screen;
    }
}
