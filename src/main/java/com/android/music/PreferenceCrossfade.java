package com.android.music;

import android.content.Context;
import android.util.AttributeSet;

/** The crossfade time in seconds (0 to 30). */
public class PreferenceCrossfade extends SliderPreference {
    public PreferenceCrossfade(Context context, AttributeSet attrs) {
        super(context, attrs, 30);
    }
}
