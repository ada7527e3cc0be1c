/*
 * Gathers several unrelated callback contracts in one class, with the int kind choosing the branch
 * inside the methods that switch on it. execute does one of three jobs: it records a timestamp or
 * stops a service depending on a stored flag (kind 0), refreshes playback controls (kind 2), or
 * rebuilds the shared ResourceCache resources for any forced locale (other kinds). validate and
 * isValid check a single value or a list, and fromBundle picks between two restore paths.
 * onPreferenceChange, isReady, createExtractors and a ignore kind.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import com.android.music.MusicUtils;
import com.applovin.exoplayer2.an;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.ResourceCache;
import com.valrezo.tools.SystemHelper;
import com.valrezo.tools.TaskExecutor;

import controls.PlaybackControls;
import app.device.PrefsWriter;
import predicates.ValuePredicate;
import status.ReadinessCheck;
import validation.ListValidator;
import validation.ValueValidator;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Shared callback object; kind selects what each method does.
public final class MultiCallback
        implements TaskExecutor.Task, Preference.OnPreferenceChangeListener,
                   com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
                   ReadinessCheck, ValuePredicate, ValueValidator, ListValidator {

    /**
     * Chooses the branch in execute, validate, fromBundle and isValid.
     */
    public final int kind;

    public MultiCallback(int kind) { this.kind = kind; }

    @Override public void execute() {
        switch (kind) {
            case 0:
                try {
                    // Flag "be" counts as true when the key is absent, so in that case the time is
                    // recorded under "bd" instead of stopping the service.
                    if (androidx.preference.DefaultPreferences.getBoolean("be", true)) {
                        long cTimeNow = System.currentTimeMillis();
                        androidx.preference.DefaultPreferences.writer().putLong("bd", cTimeNow);
                    } else {
                        ServiceStopper.stop();
                    }
                } catch (Exception e) {
                    // Failures from the preferences or the stop call are reported rather than
                    // thrown, and the task ends.
                    ErrorReporter.report(e, true);
                }
                break;
            case 2:
                PlaybackControls.refresh(true, true);
                break;
            default:
                Locale loc = BaseApplication.instance.getForcedLocale();

                if (loc != null)
                {
                    Configuration config = BaseApplication.instance.getResources().getConfiguration();

                    // Works on a copy so the application's own Configuration keeps its locale;
                    // only the derived context carries the forced one.
                    Configuration lastConfig = new Configuration(config);
                    SystemHelper.applyLocale(lastConfig, loc);
                    Context tempContext = BaseApplication.instance.createConfigurationContext(lastConfig);

                    // Later lookups through ResourceCache resolve against the forced locale; with
                    // none set, the else branch restores the application's plain resources.
                    ResourceCache.resources = tempContext.getResources();
                }
                else
                {
                    ResourceCache.resources = BaseApplication.instance.getResources();
                }
                break;
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        // Writes the value to the default preferences itself and then tells MusicUtils. Returning
        // false means the Preference does not also store the value.
        PrefsWriter.put(androidx.preference.DefaultPreferences.writer(), preference.mKey, newValue);
        MusicUtils.onSettingsChanged();
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e_2.b();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map responseHeaders) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, responseHeaders);
    }

    @Override
    public boolean validate(Object value) {
        switch (kind) {
            case 10:
                // String kinds accept any non-empty text: "a" passes, "" fails. A value of another
                // type throws ClassCastException.
                return ((String) value).length() >= 1;
            case 12:
                // Long kinds accept zero and up: 0 passes, -1 fails.
                return ((Long) value).longValue() >= 0;
            case 15:
                // Both bounds are inclusive, so 0.0 and 1.0 pass while 1.01 fails.
                return ((Double) value).doubleValue() >= 0.0d
                                && ((Double) value).doubleValue() <= 1.0d;
            case 16:
                return ((Long) value).longValue() >= 0;
            case 21:
                return ((Long) value).longValue() >= 0;
            case 22:
                return ((Long) value).longValue() >= 0;
            case 23:
                return ((String) value).length() >= 1;
            case 24:
                return ((String) value).length() >= 1;
            default:
                return ((String) value).length() >= 1;
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 3:
                // Only kind 3 restores through an.e_2; every other kind uses the i_2 factory.
                return an.e_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
    }

    @Override
    public boolean isValid(List value) {
        switch (kind) {
            case 11:
                // Every kind, the default included, needs at least one element, so an empty list
                // is invalid.
                return value.size() >= 1;
            case 13:
                return value.size() >= 1;
            case 14:
                return value.size() >= 1;
            case 17:
                return value.size() >= 1;
            case 18:
                return value.size() >= 1;
            case 19:
                return value.size() >= 1;
            case 20:
                return value.size() >= 1;
            case 25:
                return value.size() >= 1;
            case 27:
                return value.size() >= 1;
            default:
                return value.size() >= 1;
        }
    }
}
