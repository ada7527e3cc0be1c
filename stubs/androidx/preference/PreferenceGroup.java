// Stand-in for androidx.preference.PreferenceGroup: an entry that holds entries.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    /** The children, in the order added. */
    public final ArrayList mPreferences = new ArrayList();
    public PreferenceManager manager;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean removePreference(Preference preference) {
        boolean removed = mPreferences.remove(preference);
        notifyChanged();
        return removed;
    }

    public boolean addPreference(Preference preference) {
        // Here a duplicate is added again and the child is not attached to the manager, unlike the
        // real PreferenceGroup.
        mPreferences.add(preference);
        notifyChanged();
        return true;
    }

    public void onAttachedToHierarchy(PreferenceManager manager) {
        this.manager = manager;
    }

    public void onDetached() {
        manager = null;
    }
}
