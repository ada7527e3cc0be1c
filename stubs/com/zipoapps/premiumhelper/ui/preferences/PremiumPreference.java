// Stand-in for the premium helper's PremiumPreference (renamed members): an entry locked until premium is bought; a locked
// entry's click asks for the premium offering (the library's click handler was merged into app.dispatch.PlaybackTaskRunner).
package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.dispatch.PlaybackTaskRunner;
import premium.PremiumHelper;

public class PremiumPreference extends Preference {
    /** The click listener the app set; it runs only while the entry is unlocked. */
    public Preference.OnPreferenceClickListener R;

    public PremiumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnClickListener = new PlaybackTaskRunner(this, 0, context);
    }

    /** Locked: premium is not bought. */
    public boolean F() {
        return !PremiumHelper.Companion.getInstance().purchased;
    }
}
