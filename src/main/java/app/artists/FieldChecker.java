/*
 * Checks that settings values are acceptable and also acts as a playback task, a JSON value reader
 * and a factory for several applovin exoplayer2 types. The kind passed to the constructor decides
 * the rule in isValid and validate. isValid only asks that a list be non-empty. validate asks,
 * depending on kind, for a non-null value, a non-empty string, a non-negative long or a double
 * from 0 to 1. The other methods ignore kind and hand their arguments to static helpers, while run
 * plays the tracks of the item currently selected in ArtistsFragment.
 */
package app.artists;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import settings.ListSettings;
import settings.SettingsKeysB;
import settings.SettingsKeysO;
import settings.SettingsKeysP;
import settings.SettingsKeysG;
import settings.SettingsKeysD;
import settings.SettingsKeysH;
import settings.SettingsKeysI;
import settings.SettingsKeysQ;
import settings.SettingsKeysJ;
import settings.SettingsKeysC;
import settings.SettingsKeysE;
import settings.SettingsKeysM;
import settings.SettingsKeysF;
import settings.SettingsKeysN;
import settings.SettingsKeysR;
import settings.SettingsKeysL;
import settings.Setting;
import settings.TextSettings;

import kotlin.jvm.internal.Intrinsics;

import com.android.music.MusicUtils;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.e.b0_2;
import com.valrezo.tools.TaskExecutor;

import java.util.List;
import java.util.Map;

import json.JsonValues;
import model.AlbumSource;
import model.ArtistSource;
import options.ChoiceSet;
import options.OptionEntry;
import prefs.PrefKey;
import validation.ListValidator;
import validation.ValidatedValue;
import validation.ValueValidator;

/**
 * One class serves several interfaces, and the kind chosen at construction picks the rule inside
 * isValid and validate. The other interface methods ignore kind and act the same for every
 * instance.
 */
public final class FieldChecker implements TaskExecutor.Task2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, JsonValues.ValueReader, ListValidator, ValueValidator {

    // Selects which check or action this instance performs.
    public final int kind;

    /**
     * kind cannot change after construction, so one instance always applies the same rule. A kind
     * that no switch lists takes that switch's default branch.
     */
    public FieldChecker(int kind) {
        this.kind = kind;
    }

    /**
     * kind plays no part here; the instance passes itself, along with uri and map, to b0_2.a and
     * returns that call's array.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * JsonValues.readValue does all the reading, so the reader ends in whatever position that call
     * leaves it.
     */
    @Override
    public final Object read(JsonReader jsonReader) {
        return JsonValues.readValue(jsonReader);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.e_2.e();
    }

    /**
     * selectedItem is read when run executes, not when the task is built, so a selection made
     * between scheduling and running is the one that plays.
     */
    @Override
    public final void run() {
        Object item = ArtistsFragment.selectedItem;
        // An item that is neither an ArtistSource nor an AlbumSource, null included because
        // instanceof is false for null, yields an empty long array. playAll is still called in
        // that case.
        MusicUtils.playAll(item instanceof ArtistSource ? MusicUtils.getArtistTrackIds((ArtistSource) item)
                : item instanceof AlbumSource ? MusicUtils.getAlbumTrackIds((AlbumSource) item) : new long[0]);
    }

    /**
     * The bundle goes unchanged to ac_2.b, and kind is not consulted.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ac_2.b(bundle);
    }

    /**
     * Each settings field read inside a case is never used, but reading a static field that is not
     * a constant forces its holder class to be initialized.
     */
    @Override
    public final boolean isValid(List list) {
        // Every branch, default included, gives the same answer: false for an empty list and true
        // for a list of size 1 or more. A null list makes checkNotNullParameter throw before the
        // size check is reached.
        switch (this.kind) {
            case 7: {
                ValidatedValue listSetting = ListSettings.listSetting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 10: {
                Setting setting = SettingsKeysJ.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 11: {
                Setting setting = SettingsKeysC.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 15: {
                Setting setting = SettingsKeysL.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 22: {
                Setting setting = SettingsKeysO.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 26: {
                Setting setting = SettingsKeysQ.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            case 28: {
                Setting setting = SettingsKeysR.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
            // The default branch covers every kind not listed above, for example kind 4 or 5.
            default: {
                Setting setting = SettingsKeysR.setting;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean validate(Object value) {
        // The cast and unboxing in each case decide which argument types are accepted. A value of
        // the wrong type throws ClassCastException rather than returning false.
        switch (this.kind) {
            // Kind 4 accepts any non-null value of any type, and a null value throws.
            case 4:
                Intrinsics.checkNotNullParameter(value, "it");
                return true;
            case 5: {
                // A null passes the String cast but then makes checkNotNullParameter throw. Only
                // the empty string "" fails the length test.
                String str = (String) value;
                FieldChecker checker = TextSettings.validator;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            case 9: {
                // Unboxing a null Long throws NullPointerException. For the value, 0 returns true
                // and -1 returns false.
                long longValue = ((Long) value).longValue();
                PrefKey<Long> countKey = SettingsKeysD.countKey;
                if (longValue < 0) {
                    return false;
                }
                return true;
            }
            case 13: {
                String str = (String) value;
                ChoiceSet choices = SettingsKeysN.choices;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            case 14: {
                String str = (String) value;
                Setting setting = SettingsKeysL.setting;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            case 16: {
                String str = (String) value;
                PrefKey<Long> timeKey = SettingsKeysG.timeKey;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            case 17: {
                long longValue = ((Long) value).longValue();
                PrefKey<Long> durationKey = SettingsKeysI.durationKey;
                if (longValue < 0) {
                    return false;
                }
                return true;
            }
            case 18: {
                // The bounds are inclusive, so 0.0 and 1.0 return true, 0.5 returns true, and 1.5
                // or -0.1 returns false.
                double doubleValue = ((Double) value).doubleValue();
                PrefKey<Double> fractionKey = SettingsKeysE.fractionKey;
                // Written with negations so that NaN is rejected too.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            }
            case 19: {
                String str = (String) value;
                PrefKey<Boolean> enabledKey = SettingsKeysF.enabledKey;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            case 21: {
                String str = (String) value;
                OptionEntry entry = SettingsKeysB.Defaults.entry;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
            // Kinds 23 and 24 apply the identical non-negative rule and read the same
            // SettingsKeysP field.
            case 23: {
                long longValue = ((Long) value).longValue();
                Setting setting = SettingsKeysP.setting;
                if (longValue < 0) {
                    return false;
                }
                return true;
            }
            case 24: {
                long longValue = ((Long) value).longValue();
                Setting setting = SettingsKeysP.setting;
                if (longValue < 0) {
                    return false;
                }
                return true;
            }
            // Kind 25 uses the same rule on a long, so a value of 0 is accepted and a value of -1
            // is rejected.
            case 25: {
                long longValue = ((Long) value).longValue();
                Setting setting = SettingsKeysH.setting;
                if (longValue < 0) {
                    return false;
                }
                return true;
            }
            // The default branch catches every kind not listed, including 7, 10 and the other list
            // kinds used by isValid. An instance of those kinds that is asked to validate a single
            // value therefore expects a non-empty String.
            default: {
                String str = (String) value;
                Setting setting = SettingsKeysM.setting;
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() < 1) {
                    return false;
                }
                return true;
            }
        }
    }
}
