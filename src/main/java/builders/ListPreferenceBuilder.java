package builders;

import android.content.Context;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/** A list entry whose change listener may be set after it is made. */
public final class ListPreferenceBuilder {
    public final ListPreference preference;
    public Preference.OnPreferenceChangeListener listener;

    public ListPreferenceBuilder(Context context) {
        preference = new ListPreference(context, null);
        preference.mOnChangeListener = (p, value) -> listener == null || listener.onPreferenceChange(p, value);
    }
}
