/*
 * Stores an int under the preference key and shows it as a SeekBar under the preference's usual
 * row, with the range 0 to max fixed by the subclass constructor. A value is written only when the
 * touch ends and the change listener accepts it, so dragging alone saves nothing.
 */
package com.android.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.preference.Preference;

/** A number from 0 to max under the entry's key (default mDefaultValue), set with a slider; the change listener decides. */
public class SliderPreference extends Preference {
    public final int max;

    public SliderPreference(Context context, AttributeSet attrs, int max) {
        super(context, attrs);
        this.max = max;
    }

    public int getValue() {
        // The cast expects the default value to be an Integer.
        return prefs().getInt(mKey, (Integer) mDefaultValue);
    }

    /** The entry's row with the slider below it. */
    @Override
    public View getView(ViewGroup parent) {
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        // The inherited row is built with box as its parent and placed above the bar.
        box.addView(super.getView(box));
        SeekBar bar = new SeekBar(mContext);
        bar.setMax(max);
        bar.setProgress(getValue());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the listener rejects the value nothing is saved, but the bar stays where
                // the user left it.
                if (callChangeListener(seekBar.getProgress())) prefs().edit().putInt(mKey, seekBar.getProgress()).apply();
            }
        });
        box.addView(bar);
        return box;
    }
}
