/*
 * Builds the settings screen in code. The XML layout is inflated and attached as the root. Then
 * every inflated entry is removed and a fixed sequence of preferences is added in display order.
 * The language chooser, the remove-ads entry and two promotional entries are added only when their
 * conditions hold. Stored defaults for the four playback keys are written before the matching
 * preferences are created. onCreatePreferences builds the screen, and onResume rebuilds it
 * whenever the VIP state differs from the one last recorded. The static LanguageCache flag is
 * filled only while it is null, so later rebuilds reuse the first answer.
 */
package app.dispatch;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import billing.VipStatus;
import builders.ListPreferenceBuilder;
import builders.SwitchPreferenceBuilder;

import com.android.music.MusicUtils;
import com.android.music.PreferenceCrossfade;
import com.android.music.PreferenceTempo;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.PackageUtils;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.TaskExecutor;

import consent.ConsentClickListener;
import content.ContextCompat;
import locale.ConfigurationCompat;
import locale.LocaleListCompat;
import localization.LocaleHelper;
import premium.MonetizationHelper;
import app.device.AppLanguage;
import app.device.DeviceUtils;
import app.device.PrefsWriter;
import app.input.TaskRunner;

import java.util.ArrayList;

@TargetApi(11)
public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * VIP state last recorded by onResume. Because it starts false and onCreatePreferences does
     * not update it, a VIP user's first onResume finds a mismatch and rebuilds the screen once
     * more.
     */
    public boolean vipEnabled;

    public SettingsFragment() {
        vipEnabled = false;
    }

    public static final int DEFAULT_MODE;
    public static int count;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // VIP status is read fresh on each resume, and a rebuild happens only on a change, so a
        // resume with unchanged status keeps the existing screen.
        boolean vipEnabled = VipStatus.isVip();
        if (this.vipEnabled != vipEnabled) {
            this.vipEnabled = VipStatus.isVip();
            populatePreferences();
        }
    }

    /**
     * Initial build of the screen; the same method is reused for rebuilds.
     */
    @Override
    public final void onCreatePreferences() {
        populatePreferences();
    }

    /**
     * Rebuilds the whole preference tree and must run after the fragment's preference manager
     * exists, otherwise it throws before touching anything. Each call discards every preference
     * and adds them anew, so it can be called repeatedly.
     */
    public final void populatePreferences() {
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        PreferenceScreen screen = this.mPreferenceManager.mPreferenceScreen;
        // Commits are suppressed while inflating, so values the XML writes go to the shared editor
        // and are applied once below; commits are then re-enabled.
        preferenceManager.mNoCommit = true;
        PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
        XmlResourceParser parser = context.getResources().getXml(music.musicplayer.blue.R.xml.settings);
        PreferenceGroup inflated;
        try {
            inflated = inflater.inflate(parser, screen);
        } finally {
            // The parser is closed even when inflation throws.
            parser.close();
        }
        PreferenceScreen newRoot = (PreferenceScreen) inflated;
        newRoot.onAttachedToHierarchy(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.mEditor;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.mNoCommit = false;
        PreferenceManager preferenceManager2 = this.mPreferenceManager;
        PreferenceGroup oldRoot = preferenceManager2.mPreferenceScreen;
        boolean changed;
        // The new root is swapped in only when it is a different object, and the old one is
        // detached first so it stops receiving hierarchy callbacks.
        if (newRoot != oldRoot) {
            if (oldRoot != null) {
                oldRoot.onDetached();
            }
            preferenceManager2.mPreferenceScreen = newRoot;
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            this.mHavePrefs = true;
            // Nothing is posted before the fragment's init is done. After that, message 1 asks the
            // fragment's handler to rebind the list, and hasMessages keeps it queued at most once.
            if (this.mInitDone) {
                Handler handler = this.mHandler;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        Context applicationContext = requireContext();
        // Editor for the default shared-preferences file (package name plus "_preferences"). It is
        // handed to a background task and then used for the default values below.
        SharedPreferences.Editor edit = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
        TaskExecutor.submit(new TaskRunner(edit, 6));
        PrefsWriter prefs = PrefsWriter.getDefault();
        // Defaults for the four keys used later: "be" true, "am" 50, "an" 19 and "ao" false, the
        // same values the corresponding preferences below declare.
        PrefsWriter.putValue(edit, prefs, "be", Boolean.TRUE);
        PrefsWriter.putValue(edit, prefs, "am", 50);
        PrefsWriter.putValue(edit, prefs, "an", 19);
        PrefsWriter.putValue(edit, prefs, "ao", Boolean.FALSE);
        PreferenceScreen root = mPreferenceManager.mPreferenceScreen;
        // Remove every preference the XML inflated before adding the dynamic ones
        synchronized (root) {
            // Index 0 is always removed because each removal shrinks the list. With three entries
            // the loop runs three times (size 2, 1, 0) and empties it, whereas removing by a
            // rising index would skip every other entry.
            ArrayList preferences = root.mPreferences;
            int size = preferences.size();
            while (--size >= 0) {
                root.removePreference((Preference) preferences.get(0));
            }
        }
        // When the list adapter listens to this root, its pending sync is cancelled and reposted,
        // so the removals are picked up in one pass rather than several queued syncs.
        Preference.OnPreferenceChangeInternalListener listener = root.mListener;
        if (listener != null) {
            PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) listener;
            adapter.mHandler.removeCallbacks(adapter.mSyncRunnable);
            adapter.mHandler.post(adapter.mSyncRunnable);
        }
        BaseApplication app = BaseApplication.instance;
        PrefsWriter langWriter;
        // Opening the "lang" store can fail; the error is reported and the resulting null writer
        // makes the chooser show.
        try {
            langWriter = PrefsWriter.open(app, "lang", true);
        } catch (Throwable t) {
            ErrorReporter.report(t, true);
            langWriter = null;
        }
        // The language chooser is skipped only while no language is set, the cached single-language
        // match does not ask for it and every device locale is English
        boolean shouldShowLanguages;
        check: {
            // A null writer or a stored "set" flag goes straight to showing the chooser. Otherwise
            // the cached flag decides: true shows it, and false shows it only if some supported
            // device language is not "en". For example, a device with only en-US whose single
            // match has rightToLeft false caches FALSE, the scan finds only "en", and the chooser
            // is hidden. A device with en-US and fr-FR also caches FALSE, but the non-English
            // match in the scan shows it.
            if (langWriter == null ? false : !langWriter.getBoolean("set", false)) {
                // Filled only while null, so the restriction and locale checks run once per
                // process and later rebuilds reuse the answer.
                if (LanguageCache.offerChooser == null) {
                    if (!DeviceUtils.isRestricted()) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        if (locales.size() == 1) {
                            AppLanguage[] matches = AppLanguage.supportedLanguages(locales);
                            if (matches != null && matches.length == 1) {
                                LanguageCache.offerChooser = matches[0].rightToLeft;
                            } else {
                                LanguageCache.offerChooser = Boolean.FALSE;
                            }
                        } else {
                            LanguageCache.offerChooser = Boolean.FALSE;
                        }
                    } else {
                        LanguageCache.offerChooser = Boolean.FALSE;
                    }
                }
                if (!LanguageCache.offerChooser) {
                    AppLanguage[] languages = AppLanguage.supportedLanguages(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()));
                    int length = languages.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            shouldShowLanguages = false;
                            break check;
                        }
                        if (!"en".equals(languages[i].languageCode)) {
                            break;
                        }
                        i++;
                    }
                }
            }
            shouldShowLanguages = true;
        }
        if (shouldShowLanguages) {
            ListPreferenceBuilder builder = new ListPreferenceBuilder(requireContext());
            AppLanguage[] languages = AppLanguage.supportedLanguagesWithEnglish(ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()));
            // Entries are localized display names, and entry values are positions as strings ("0",
            // "1", "2" for three languages). A stored value is therefore an index into the same
            // languages array given to the listener.
            String[] titles = new String[languages.length];
            for (int j = 0; j < languages.length; j++) {
                titles[j] = MusicUtils.getString(languages[j].nameResId);
            }
            builder.preference.mEntries = titles;
            String[] values = new String[languages.length];
            for (int j = 0; j < languages.length; j++) {
                values[j] = String.valueOf(j);
            }
            builder.preference.mEntryValues = values;
            builder.listener = new PlaybackTaskRunner(this, 1, languages);
            String title = MusicUtils.getString(music.musicplayer.blue.R.string.choose_lang);
            builder.preference.setTitle(title);
            // The summary shows the name of the language currently selected for this context.
            String value = MusicUtils.getString(LocaleHelper.getSelected(requireContext()).nameResId);
            builder.preference.setSummary(value);
            root.addPreference(builder.preference);
        }
        Preference contactPreference = mPreferenceManager.createPreferenceScreen(requireContext());
        contactPreference.mOnClickListener = new ActivityAction(this, 1);
        // The contact entry is always added; only its title differs for VIP users.
        if (VipStatus.isVip()) {
            contactPreference.setTitle(contactPreference.mContext.getString(music.musicplayer.blue.R.string.contact_vip_support_title));
        } else {
            contactPreference.setTitle(contactPreference.mContext.getString(music.musicplayer.blue.R.string.contact_support_title));
        }
        contactPreference.x();
        root.addPreference(contactPreference);
        // Each of the four playback settings is built in its own try block. If one fails to
        // construct, it is left out and the remaining ones are still added.
        try {
            SwitchPreferenceBuilder switchBuilder = new SwitchPreferenceBuilder(requireContext(), "be");
            String title = MusicUtils.getString(music.musicplayer.blue.R.string.new_music_title);
            switchBuilder.preference.setTitle(title);
            String summary = MusicUtils.getString(music.musicplayer.blue.R.string.new_music_msg);
            switchBuilder.preference.setSummary(summary);
            switchBuilder.setDefaultValue(true);
            switchBuilder.listener = new MultiCallback(0);
            root.addPreference(switchBuilder.preference);
        } catch (Exception ignored) {
        }
        try {
            Preference playbackSpeedPreference = new PreferenceTempo(requireContext());
            playbackSpeedPreference.setKey("am");
            playbackSpeedPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.playback_speed_music));
            playbackSpeedPreference.setSummary(MusicUtils.getString(music.musicplayer.blue.R.string.playback_speed_music_message));
            // Kept equal to the value written for "am" above.
            playbackSpeedPreference.mDefaultValue = 50;
            playbackSpeedPreference.x();
            playbackSpeedPreference.mOnChangeListener = new MultiCallback(2);
            root.addPreference(playbackSpeedPreference);
        } catch (Exception ignored) {
        }
        try {
            Preference crossfadePreference = new PreferenceCrossfade(requireContext(), null);
            crossfadePreference.setKey("an");
            crossfadePreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.crossfadetimesettingtitle));
            crossfadePreference.setSummary(MusicUtils.getString(music.musicplayer.blue.R.string.crossfadetimesettingsummary));
            // Kept equal to the value written for "an" above.
            crossfadePreference.mDefaultValue = 19;
            crossfadePreference.x();
            crossfadePreference.mOnChangeListener = new MultiCallback(1);
            root.addPreference(crossfadePreference);
        } catch (Exception ignored) {
        }
        try {
            SwitchPreferenceBuilder switchBuilder = new SwitchPreferenceBuilder(requireContext(), "ao");
            String title = MusicUtils.getString(music.musicplayer.blue.R.string.force_mono_title);
            switchBuilder.preference.setTitle(title);
            String summary = MusicUtils.getString(music.musicplayer.blue.R.string.force_mono_dsc);
            switchBuilder.preference.setSummary(summary);
            switchBuilder.setDefaultValue(false);
            switchBuilder.listener = new MultiCallback(1);
            root.addPreference(switchBuilder.preference);
        } catch (Exception ignored) {
        }
        Preference adsConsentPreference = mPreferenceManager.createPreferenceScreen(requireContext());
        adsConsentPreference.mOnClickListener = new ConsentClickListener(this);
        adsConsentPreference.setTitle(getString(music.musicplayer.blue.R.string.personalized_ads));
        adsConsentPreference.x();
        // Added in every case, but visible only when the monetization helper reports that consent
        // is available.
        adsConsentPreference.setVisible(MonetizationHelper.Companion.getInstance().isConsentAvailable());
        root.addPreference(adsConsentPreference);
        Preference termsPreference = mPreferenceManager.createPreferenceScreen(requireContext());
        termsPreference.mOnClickListener = new ActivityAction(this, 3);
        termsPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.terms));
        termsPreference.x();
        root.addPreference(termsPreference);
        Preference privacyPreference = mPreferenceManager.createPreferenceScreen(requireContext());
        privacyPreference.mOnClickListener = new ActivityAction(this, 4);
        privacyPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.privacy));
        privacyPreference.x();
        root.addPreference(privacyPreference);
        Preference versionPreference = mPreferenceManager.createPreferenceScreen(requireContext());
        versionPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.version));
        try {
            // The summary is the installed versionName. If the package lookup fails, the error is
            // reported and the entry is added without a summary.
            versionPreference.setSummary(requireContext().getPackageManager().getPackageInfo("music.musicplayer.blue", 0).versionName);
            versionPreference.x();
        } catch (PackageManager.NameNotFoundException e1) {
            ErrorReporter.report(e1, true);
        }
        root.addPreference(versionPreference);
        Preference sectionTitlePreference = new PreferenceCategory(requireContext(), null);
        sectionTitlePreference.setTitle(sectionTitlePreference.mContext.getString(music.musicplayer.blue.R.string.muma_studios));
        sectionTitlePreference.x();
        root.addPreference(sectionTitlePreference);
        // Shown only to non-VIP users.
        if (!VipStatus.isVip() && !VipStatus.isVip()) {
            Preference adsPreference = mPreferenceManager.createPreferenceScreen(requireContext());
            adsPreference.setKey("remove_ads");
            adsPreference.mLayoutResId = music.musicplayer.blue.R.layout.ad_preference;
            adsPreference.x();
            adsPreference.mOnClickListener = new ActivityAction(this, 5);
            String title = MusicUtils.getString(music.musicplayer.blue.R.string.remove_ads);
            String lifetime = MusicUtils.getString(music.musicplayer.blue.R.string.remove_ads_forever);
            // The lifetime wording is used unless the plain title is not the English "Remove Ads"
            // while the lifetime string is still the English "Remove Ads Forever". For example, a
            // locale that translates only remove_ads gets its translated title instead of the
            // untranslated lifetime text.
            adsPreference.setTitle(title.equals("Remove Ads") || !lifetime.equals("Remove Ads Forever") ? lifetime : title);
            root.addPreference(adsPreference);
        }
        // Promotional entry shown only while the package named in this check is not installed; it
        // uses the ad layout and a click listener of type 2.
        if (!PackageUtils.isInstalled(BaseApplication.instance, "ringtone.maker")) {
            Preference ringtoneAdPreference = mPreferenceManager.createPreferenceScreen(requireContext());
            ringtoneAdPreference.mLayoutResId = music.musicplayer.blue.R.layout.ad_preference;
            ringtoneAdPreference.x();
            ringtoneAdPreference.mOnClickListener = new PromoClickListener(2);
            Context context2 = requireContext();
            Drawable icon = ContextCompat.Api21Impl.getDrawable(context2, music.musicplayer.blue.R.drawable.ic_menu_set_as_ringtone);
            // The drawable is assigned directly. The resource id is cleared and a change is
            // notified only when a different drawable is set, so an identical icon causes no
            // redraw.
            if (ringtoneAdPreference.mIcon != icon) {
                ringtoneAdPreference.mIcon = icon;
                ringtoneAdPreference.mIconResId = 0;
                ringtoneAdPreference.notifyChanged();
            }
            ringtoneAdPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.ringtone_settings_ad_title));
            ringtoneAdPreference.setSummary(MusicUtils.getString(music.musicplayer.blue.R.string.ringtone_settings_ad_message));
            root.addPreference(ringtoneAdPreference);
        }
        // Second promotional entry with the same pattern, for another package and listener type 1.
        if (!PackageUtils.isInstalled(BaseApplication.instance, "com.valrezo.AnotherMusicPlayer")) {
            Preference rpAdPreference = mPreferenceManager.createPreferenceScreen(requireContext());
            rpAdPreference.mLayoutResId = music.musicplayer.blue.R.layout.ad_preference;
            rpAdPreference.x();
            rpAdPreference.mOnClickListener = new PromoClickListener(1);
            Context context2 = requireContext();
            Drawable icon = ContextCompat.Api21Impl.getDrawable(context2, music.musicplayer.blue.R.drawable.ic_static_rp_icon);
            if (rpAdPreference.mIcon != icon) {
                rpAdPreference.mIcon = icon;
                rpAdPreference.mIconResId = 0;
                rpAdPreference.notifyChanged();
            }
            rpAdPreference.setTitle(MusicUtils.getString(music.musicplayer.blue.R.string.rp_settings_ad_title));
            rpAdPreference.setSummary(MusicUtils.getString(music.musicplayer.blue.R.string.rp_settings_ad_message));
            root.addPreference(rpAdPreference);
        }
    }
}
