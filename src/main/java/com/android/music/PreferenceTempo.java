package com.android.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.dispatch.TempoPreferenceListener;

/** The playback speed (0 to 100, 50 is normal speed), with a check box ("aq") that turns it on. */
public class PreferenceTempo extends SliderPreference {
    public PreferenceTempo(Context context) {
        super(context, null, 100);
    }

    @Override
    public View getView(ViewGroup parent) {
        LinearLayout box = (LinearLayout) super.getView(parent);
        CheckBox on = new CheckBox(mContext);
        on.setChecked(androidx.preference.DefaultPreferences.getBoolean("aq", false));
        on.setOnCheckedChangeListener(new TempoPreferenceListener(this));
        box.addView(on, 1);
        return box;
    }
}
