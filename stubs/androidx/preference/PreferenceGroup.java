// Stand-in for androidx.preference.PreferenceGroup (renamed members): an entry that holds entries.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    /** The children, in the order added. */
    public final ArrayList S = new ArrayList();
    public PreferenceManager manager;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** removePreference. */
    public boolean J(Preference preference) {
        boolean removed = S.remove(preference);
        i();
        return removed;
    }

    /** addPreference. */
    public boolean F(Preference preference) {
        S.add(preference);
        i();
        return true;
    }

    /** onAttachedToHierarchy. */
    public void l(PreferenceManager manager) {
        this.manager = manager;
    }

    /** onDetached. */
    public void o() {
        manager = null;
    }
}
