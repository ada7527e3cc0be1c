/*
 * Opens the ads consent form when its settings entry is tapped.
 */
package consent;

import androidx.preference.Preference;

import app.dispatch.SettingsFragment;
import premium.MonetizationHelper;

/** The personalized-ads entry: shows the consent form. */
public final class ConsentClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    public ConsentClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireActivity throws if the fragment is not attached to an activity when the click
        // arrives.
        MonetizationHelper.Companion.getInstance().consentManager.showForm(fragment.requireActivity());
        // Returning true marks the click as handled.
        return true;
    }
}
