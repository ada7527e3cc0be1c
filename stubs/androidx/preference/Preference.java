// Stand-in for androidx.preference.Preference (renamed members): its click listener type.
package androidx.preference;

public class Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
