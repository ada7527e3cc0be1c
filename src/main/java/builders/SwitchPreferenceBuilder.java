package builders;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

/** An on/off entry stored under key, whose change listener may be set after it is made. */
public final class SwitchPreferenceBuilder {
    public final SwitchPreferenceCompat preference;
    public Preference.OnPreferenceChangeListener listener;

    public SwitchPreferenceBuilder(Context context, String key) {
        preference = new SwitchPreferenceCompat(context, null);
        preference.setKey(key);
        preference.mOnChangeListener = (p, value) -> listener == null || listener.onPreferenceChange(p, value);
    }

    public void setDefaultValue(boolean value) {
        preference.mDefaultValue = value;
    }
}
