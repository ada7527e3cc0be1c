// Stand-in for androidx.preference.ListPreference: a choice among entries, shown in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public final class ListPreference extends Preference {
    /** The entries shown and the value stored for each. */
    public CharSequence[] mEntries;
    public CharSequence[] mEntryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(mContext).setTitle(title).setItems(mEntries, (dialog, which) -> {
            String value = mEntryValues[which].toString();
            if (callChangeListener(value) && mKey != null) prefs().edit().putString(mKey, value).apply();
        }).show();
    }
}
