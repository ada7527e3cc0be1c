/*
 * Before the activity attaches, wraps its base context in a configuration that carries the forced
 * locale, then adds the settings fragment as the whole content view on first creation.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.SystemHelper;

import java.util.Locale;

/** Hosts the settings screen, in the language chosen there (if any). */
public class SettingsActivity extends FragmentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        Locale locale = BaseApplication.instance.getForcedLocale();
        if (locale != null) {
            // The configuration is copied, so only the returned context carries the locale and the
            // base resources stay unchanged.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            SystemHelper.applyLocale(configuration, locale);
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a saved state the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
