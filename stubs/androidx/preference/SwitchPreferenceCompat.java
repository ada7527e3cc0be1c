// Stand-in for androidx.preference.SwitchPreferenceCompat: an on/off entry; a click asks the change listener for the other state.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

public final class SwitchPreferenceCompat extends Preference {
    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return prefs().getBoolean(mKey, Boolean.TRUE.equals(mDefaultValue));
    }

    @Override
    protected void onClick() {
        boolean checked = !isChecked();
        if (callChangeListener(checked)) prefs().edit().putBoolean(mKey, checked).apply();
        // The row is refreshed even when the listener refuses, whereas the real class notifies
        // only when setChecked changes the state.
        notifyChanged();
    }

    @Override
    public View getView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.addView(super.getView(row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Switch widget = new Switch(mContext);
        widget.setChecked(isChecked());
        widget.setClickable(false);
        widget.setFocusable(false);
        row.addView(widget);
        return row;
    }
}
