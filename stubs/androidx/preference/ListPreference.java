// Stand-in for androidx.preference.ListPreference (renamed members): a choice among entries, shown in a dialog.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public final class ListPreference extends Preference {
    /** The entries shown and the value stored for each. */
    public CharSequence[] W;
    public CharSequence[] X;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(c).setTitle(title).setItems(W, (dialog, which) -> {
            String value = X[which].toString();
            if (callChangeListener(value) && n != null) prefs().edit().putString(n, value).apply();
        }).show();
    }
}
