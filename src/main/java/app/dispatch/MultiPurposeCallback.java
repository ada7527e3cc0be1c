/*
 * Bundles many small single-method callbacks into one object. The constructor's integer picks what
 * the two validation methods do. Value checks accept a non-negative Long, a positive Double or a
 * non-empty String, depending on the case, and list checks accept any non-empty list. The other
 * methods forward their arguments to static helpers: an extractor factory, an event dispatch, a
 * bundle restore and JSON entry reading. Two methods do their own work: a device-form classifier
 * and a task that refreshes the playback service.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.android.music.MusicUtils;
import com.applovin.exoplayer2.aj;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import options.SettingOption;
import platforminfo.LibraryVersionComponent;
import serialization.ReportJsonParser;
import settings.CountSettings;
import settings.DurationSettings;
import settings.LabelSettings;
import settings.LimitSettings;
import settings.ListSettings;
import settings.RatioSettings;
import settings.ScaleSettings;
import settings.Setting;
import settings.SettingKeyRef;
import settings.SettingsKeysC;
import settings.SettingsKeysE;
import settings.SettingsKeysF;
import settings.SettingsKeysG;
import settings.SettingsKeysH;
import settings.SettingsKeysK;
import settings.SettingsKeysL;
import settings.SettingsKeysP;
import settings.SettingsKeysQ;
import settings.TextSettings;
import state.AppState;
import validation.ListValidator;
import validation.ValueValidator;

/**
 * `type` is the only state, and only validate and isValid read it; every other method behaves
 * the same for all types.
 */
public final class MultiPurposeCallback implements TaskExecutor.Task2, com.applovin.exoplayer2.l.p_2.b_2,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, AppState.Listener,
        ReportJsonParser.ElementParser, LibraryVersionComponent.VersionExtractor<Context>, ValueValidator, ListValidator {

    public final int type;

    public MultiPurposeCallback(int type) {
        this.type = type;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance, the URI and the map on to a static helper, which decides which
        // extractors to return.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    /**
     * Left empty, so foreground and background changes are ignored.
     */
    @Override
    public void onStateChanged(boolean foreground) {
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // The listener arrives untyped and is cast here, so callers must register this callback
        // only for listeners of that type.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return aj.c(bundle);
    }

    @Override
    public boolean validate(Object value) {
        // each case reads its settings holder before checking the value
        switch (type) {
            default:
                Setting limit = LimitSettings.SETTING;
                // Types without their own case check a Long: for example, type 3 returns true for
                // 5L and false for -1L, while 0L passes.
                return (Long) value >= 0;
            case 8:
                SettingKeyRef<Setting.Kind> kind = Setting.KIND;
                // Only the empty string fails; a single space has length 1 and passes.
                return ((String) value).length() >= 1;
            case 9:
                AppContext appContext = TextSettings.Defaults.CONTEXT;
                return ((String) value).length() >= 1;
            case 10:
                NumberValue ratio = RatioSettings.DEFAULT;
                // Unlike the Long cases, which accept 0, this case rejects zero: 0.0 fails and
                // 0.01 passes.
                return (Double) value > 0;
            case 14:
                IntegerValue count = CountSettings.DEFAULT;
                return (Long) value >= 0;
            case 15:
                Setting s = SettingsKeysK.SETTING;
                return (Long) value >= 0;
            case 16:
                s = SettingsKeysL.SETTING;
                return (Long) value >= 0;
            case 18:
                SettingKeyRef<Long> key = DurationSettings.KEY;
                return (Long) value >= 0;
            case 19:
                key = SettingsKeysE.KEY;
                return (Long) value >= 0;
            case 20:
                SettingKeyRef<Double> scale = ScaleSettings.KEY;
                return (Long) value >= 0;
            case 22:
                SettingOption op = SettingsKeysG.Options.DEFAULT;
                return ((String) value).length() >= 1;
            case 23:
                TextValue label = LabelSettings.Defaults.VALUE;
                return ((String) value).length() >= 1;
            case 26:
                s = SettingsKeysP.SETTING;
                return (Long) value >= 0;
        }
    }

    @Override
    public boolean isValid(List list) {
        switch (type) {
            default:
                Setting s = SettingsKeysQ.SETTING;
                // The ternary reduces to a non-empty test: an empty list gives false, and one or
                // more elements give true whatever they hold.
                return list.size() < 1 ? false : true;
            case 11:
                NumberValue listDefault = ListSettings.DEFAULT;
                return list.size() < 1 ? false : true;
            case 13:
                s = SettingsKeysC.SETTING;
                return list.size() < 1 ? false : true;
            case 21:
                SettingKeyRef<Boolean> flag = SettingsKeysF.KEY;
                return list.size() < 1 ? false : true;
            case 25:
                s = SettingsKeysP.SETTING;
                return list.size() < 1 ? false : true;
            case 27:
                s = SettingsKeysH.SETTING;
                return list.size() < 1 ? false : true;
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return ReportJsonParser.readEntry(reader);
    }

    @Override
    public String extract(Context context) {
        // Stays empty for a device that reports none of the four features checked below.
        String result = "";
        int sdk = Build.VERSION.SDK_INT;
        // The checks run in order and the first match wins, so a device that reports both
        // television and watch is labelled "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            result = "tv";
        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            result = "watch";
        else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            result = "auto";
        else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            result = "embedded";
        return result;
    }

    @Override
    public void run() {
        try {
            PlaybackService service = MusicUtils.getService();
            // When getService returns null, the refresh is skipped without error.
            if (service != null) {
                service.binder.update();
            }
        } catch (Exception e) {
            // Any exception from fetching or updating the service is reported here instead of
            // propagating, so the task runner continues.
            ErrorReporter.report(e, true);
        }
    }
}
