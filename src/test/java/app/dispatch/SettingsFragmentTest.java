/*
 * Tests SettingsActivity and its SettingsFragment by reading the fragment's list rows as text and
 * clicking them by title. rows() renders each adapter position into a fresh view and adds the
 * summary when it is visible. click() clicks the first row starting with a title, settles and
 * returns the view so a test can reach its controls. The tests then check preference values,
 * broadcasts, started activities, dialogs and static helper state.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.music.MainActivityNew;
import com.android.music.MusicUtils;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ResourceCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.artists.Tracks;
import app.device.AppLanguage;
import music.musicplayer.blue.R;
import premium.MonetizationHelper;
import premium.PremiumHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    BaseApplication app;
    SharedPreferences prefs;
    ActivityController<SettingsActivity> controller;

    @Before
    public void reset() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // These singletons keep their state across tests, so each is put back to its starting
        // value.
        LanguageCache.offerChooser = null;
        PremiumHelper.Companion.getInstance().purchased = false;
        MonetizationHelper.Companion.getInstance().consentAvailable = false;
    }

    void start(Intent intent) throws Exception {
        // A null intent is allowed; the launcher test instead passes the intent the main screen
        // started.
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        Tracks.settle();
    }

    SettingsFragment fragment() {
        // The fragment sits in the activity's content view rather than being found by tag.
        return (SettingsFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    List<String> rows() {
        ListView list = fragment().list;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are rendered with no recycled view, so the text reflects the adapter's current
            // state.
            View row = list.getAdapter().getView(i, null, list);
            TextView summary = row.findViewById(android.R.id.text2);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + (summary.getVisibility() == View.VISIBLE ? " | " + summary.getText() : ""));
        }
        return rows;
    }

    View click(String title) throws Exception {
        // A title that matches no row runs past the end of the list and throws, failing the test.
        int position = 0;
        while (!rows().get(position).startsWith(title)) position++;
        ListView list = fragment().list;
        View row = list.getAdapter().getView(position, null, list);
        // The clicked view is a fresh rendering and is returned so that the sliders and buttons
        // inside it can be driven.
        list.performItemClick(row, position, position);
        Tracks.settle();
        return row;
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launcherMenuShowsTheEntriesAndKeepsTheUsersValues() throws Exception {
        // Seed a user value for am and a value under lkjlkjl before settings open.
        prefs.edit().putInt("am", 70).putString("lkjlkjl", "old").commit();
        Tracks.register();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.settings);
        // Open settings through the intent the menu item started, as a user would.
        start(started());
        assertEquals("[Contact support, New music | Look out for music newly added to the device, Playback speed | Play music slower or faster, "
                + "Crossfade | Seconds the end of a track fades into the next one, Mono | Play both channels mixed into one, Terms of use, "
                + "Privacy policy, Version | 1.0, Muma Studios, Remove Ads Forever, Ringtone Maker | Make ringtones from your music, "
                + "Another Music Player | Our other music player]", rows().toString());
        // Opening settings writes be as true and an as 19, keeps the user's 70 in am, stores ao as
        // false and removes lkjlkjl.
        assertEquals("[true, 70, 19, false, false]", List.of(prefs.getBoolean("be", false), prefs.getInt("am", 0), prefs.getInt("an", 0),
                prefs.getBoolean("ao", true), prefs.contains("lkjlkjl")).toString());
    }

    @Test
    public void resumeRebuildsOnlyWhenVipStatusChanged() throws Exception {
        start(null);
        // Consent becoming available on its own must not rebuild the list on resume.
        MonetizationHelper.Companion.getInstance().consentAvailable = true;
        controller.pause().resume();
        Tracks.settle();
        assertFalse(rows().contains("Personalized ads"));
        // A change in VIP status does trigger a rebuild, adding the VIP support and consent rows
        // and dropping the ad removal offer.
        PremiumHelper.Companion.getInstance().purchased = true;
        controller.pause().resume();
        Tracks.settle();
        List<String> rows = rows();
        assertTrue(rows.contains("Contact VIP support") && rows.contains("Personalized ads"));
        assertFalse(rows.contains("Remove Ads Forever"));
    }

    @Test
    @Config(shadows = Tracks.SpeedShadow.class)
    public void switchesSlidersAndTempoBoxStoreTheirValuesAndTellPlayback() throws Exception {
        MusicUtils.service = null;
        Tracks.register();
        // A bound player with one queued track lets the speed change reach playback.
        Tracks.bindPlayer();
        MusicUtils.playAll(new long[] {Tracks.add("One", "Beta", "B1")});
        start(null);
        click("New music");
        click("Mono");
        // In the tempo box, child 2 is the speed slider and child 1 the control that sets aq; in
        // the crossfade box, the slider is child 1.
        ViewGroup tempo = (ViewGroup) click("Playback speed");
        SeekBar speed = (SeekBar) tempo.getChildAt(2);
        speed.setProgress(80);
        // The listener is called by hand after setProgress, because the value is expected to be
        // stored when tracking stops.
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        tempo.getChildAt(1).performClick();
        SeekBar crossfade = (SeekBar) ((ViewGroup) click("Crossfade")).getChildAt(1);
        crossfade.setProgress(5);
        shadowOf(crossfade).getOnSeekBarChangeListener().onStopTrackingTouch(crossfade);
        assertEquals("[false, true, 80, 5, true]", List.of(prefs.getBoolean("be", true), prefs.getBoolean("ao", false), prefs.getInt("am", 0),
                prefs.getInt("an", 0), prefs.getBoolean("aq", false)).toString());
        // Each of the five stored changes sends one settingsChanged broadcast.
        assertEquals(5, shadowOf(app).getBroadcastIntents().stream().filter(i -> i.getAction().equals("com.valrezo.music.settingsChanged")).count());
        Tracks.settle();
        // Progress 80 is expected to give a speed of 2 to the power 30/50, about 1.516.
        assertEquals(Math.pow(2, 30 / 50.0), Tracks.SpeedShadow.speed, 0.001);
    }

    @Test
    @Config(qualifiers = "fr")
    public void choosingALanguageStoresAndAppliesItAndRecreatesTheScreen() throws Exception {
        start(null);
        SettingsActivity first = controller.get();
        // Under the fr qualifier, the language row shows the current language in French.
        assertEquals("Language | Français", rows().get(0));
        click("Language");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 picks English, which must be forced on the application and the shared resources,
        // with the screen recreated.
        shadowOf(dialog).clickOnItem(1);
        Tracks.settle();
        assertEquals("en", app.getForcedLocale().getLanguage());
        assertEquals("en", ResourceCache.resources.getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(controller.get() != first);
        assertEquals("Language | English", rows().get(0));
        // languageAt(4) is expected to be French, and choosing it switches the screen back.
        new LanguageClickListener(controller.get(), new AppLanguage[] {AppLanguage.languageAt(4)}).onClick(null, 0);
        Tracks.settle();
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Language | Français", rows().get(0));
    }

    @Test
    public void entriesOpenSupportPagesOfferingPromosAndConsentForm() throws Exception {
        MonetizationHelper.Companion.getInstance().consentAvailable = true;
        start(null);
        click("Contact support");
        Intent mail = started();
        // Support opens a mail intent with the entry's title as subject.
        assertEquals("mailto:support@example.com Contact support", mail.getData() + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click("Terms of use");
        assertEquals("https://example.com/terms", started().getDataString());
        click("Privacy policy");
        assertEquals("https://example.com/privacy", started().getDataString());
        click("Remove Ads Forever");
        Intent offer = started();
        // The ad removal offer opens an activity with a source tag and leaves the user without VIP
        // status.
        assertEquals("StartLikeProActivity PREFERENCE_remove_ads false", offer.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                + offer.getStringExtra("source") + " " + billing.VipStatus.isVip());
        click("Ringtone Maker");
        assertEquals("market://details?id=ringtone.maker", started().getDataString());
        click("Another Music Player");
        assertEquals("market://details?id=com.valrezo.AnotherMusicPlayer", started().getDataString());
        click("Personalized ads");
        consent.ConsentManager consent = MonetizationHelper.Companion.getInstance().consentManager;
        // With no consent form loaded, the manager reports that message and is left not in
        // progress.
        assertEquals("The consent form is not available", consent.status.result.message);
        assertFalse(consent.inProgress);
        // Once the advertised ringtone package is installed, repopulating drops its row.
        shadowOf(app.getPackageManager()).installPackage(new android.content.pm.PackageInfo() {{ packageName = "ringtone.maker"; }});
        fragment().populatePreferences();
        Tracks.settle();
        assertFalse(rows().toString().contains("Ringtone"));
    }
}
