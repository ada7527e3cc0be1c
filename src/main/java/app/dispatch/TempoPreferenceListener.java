/*
 * Saves a switch's checked state as a boolean preference under key "aq", then tells MusicUtils
 * that settings changed, so the new value is stored before the notification goes out.
 */
package app.dispatch;

import android.widget.CompoundButton;

import com.android.music.MusicUtils;
import com.android.music.PreferenceTempo;

public final class TempoPreferenceListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferenceTempo preference;

    public TempoPreferenceListener(PreferenceTempo preference) {
        this.preference = preference;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = "aq";
        androidx.preference.DefaultPreferences.putBoolean(key, isChecked);
        MusicUtils.onSettingsChanged();
    }
}
