/*
 * Holds one rule per instance for settings values. validate requires either a non-empty String or
 * a non-negative Long, depending on the branch, and isValid requires a non-empty List. For
 * example, kind 2 rejects "" but accepts "a", kind 3 rejects -1L but accepts 0L, and kind 7
 * rejects an empty list but accepts a list with one element. doInBackground and the two
 * array-returning methods ignore kind entirely, so every instance behaves the same there.
 */
package app.dispatch;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.ContextTools;

import settings.ChoiceEntry;
import settings.ChoiceSetting;
import settings.ColumnsEntry;
import settings.CounterEntry;
import settings.DelayEntry;
import settings.FilterEntry;
import settings.IntervalEntry;
import settings.ItemsEntry;
import settings.KeyEntry;
import settings.LabelEntry;
import settings.LimitEntry;
import settings.ListEntry;
import settings.OrderEntry;
import settings.PathsEntry;
import settings.Setting;
import settings.SettingKeyRef;
import settings.SizeEntry;
import settings.SortEntry;
import settings.StyleEntry;
import settings.StyleMode;
import settings.SwitchEntry;
import settings.TagsEntry;
import settings.TextEntry;
import settings.TitleEntry;
import settings.ToggleEntry;
import settings.ValueEntry;
import validation.ListValidator;
import validation.TextCheck;

/**
 * kind selects the rule. validate handles single values and isValid handles lists, and any
 * kind not matched falls to the default branch of each method.
 */
public final class EntryValidator implements TaskExecutor.BackgroundTask, com.applovin.exoplayer2.e.l_2, ListValidator, validation.ValueValidator {
    /**
     * validate recognizes kinds 2 to 6, 9 to 11, 15 to 17, 20 and 23; isValid recognizes 7, 8, 12,
     * 14, 18, 21, 22, 24 to 26 and 28. An instance is useful only with the method whose kinds
     * include its own.
     */
    public final int kind;

    public EntryValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this instance, the uri and the map to b0_2.a and returns its array unchanged.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Ignores kind and returns whatever a_2.e() produces.
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    @Override
    public final void doInBackground() {
        // Ignores kind, so every instance run as a background task only calls ContextTools.flush.
        ContextTools.flush();
    }

    // text values must not be empty, numeric values must not be negative
    @Override
    public final boolean validate(Object o) {
        // valid starts true and a branch can only clear it, so each branch returns true unless its
        // single test fails.
        boolean valid = true;
        switch (kind) {
            case 2:
                String text = (String) o;
                EntryValidator textValidator = TextEntry.validator;
                // Length below 1 means the empty string; a null argument throws
                // NullPointerException here instead of returning false.
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            case 3:
                // The argument must be a Long: null throws NullPointerException on unboxing, and
                // an Integer such as 5 throws ClassCastException instead of being widened.
                long count = (Long) o;
                SettingKeyRef<Long> countKey = CounterEntry.count;
                if (count < 0L) {
                    valid = false;
                }
                return valid;
            case 4:
                String label = (String) o;
                TextCheck labelCheck = LabelEntry.check;
                if (label.length() < 1) {
                    valid = false;
                }
                return valid;
            case 5:
                long delay = (Long) o;
                SettingKeyRef<Long> delayKey = DelayEntry.delay;
                if (delay < 0L) {
                    valid = false;
                }
                return valid;
            case 6:
                long toggleValue = (Long) o;
                SettingKeyRef<Boolean> toggleKey = ToggleEntry.enabled;
                if (toggleValue < 0L) {
                    valid = false;
                }
                return valid;
            case 9:
                long listValue = (Long) o;
                Setting listValueSetting = ListEntry.setting;
                if (listValue < 0L) {
                    valid = false;
                }
                return valid;
            case 10:
                long interval = (Long) o;
                LongValidator intervalValidator = IntervalEntry.validator;
                if (interval < 0L) {
                    valid = false;
                }
                return valid;
            case 11:
                long limit = (Long) o;
                Setting limitSetting = LimitEntry.setting;
                if (limit < 0L) {
                    valid = false;
                }
                return valid;
            case 15:
                String title = (String) o;
                EntryValidator titleValidator = TitleEntry.validator;
                if (title.length() < 1) {
                    valid = false;
                }
                return valid;
            case 16:
                String switchText = (String) o;
                SettingKeyRef<Boolean> switchKey = SwitchEntry.enabled;
                if (switchText.length() < 1) {
                    valid = false;
                }
                return valid;
            case 17:
                long styleValue = (Long) o;
                SettingKeyRef<StyleMode> styleKey = StyleEntry.style;
                if (styleValue < 0L) {
                    valid = false;
                }
                return valid;
            case 20:
                long size = (Long) o;
                Setting sizeValueSetting = SizeEntry.setting;
                if (size < 0L) {
                    valid = false;
                }
                return valid;
            case 23:
                String key = (String) o;
                Setting keyValueSetting = KeyEntry.setting;
                if (key.length() < 1) {
                    valid = false;
                }
                return valid;
            default:
                // Every kind without its own case arrives here, including 0, 1 and list kinds such
                // as 7, so such an instance treats its argument as a Long; for example, kind 0
                // accepts 5L and rejects -3L.
                long value = (Long) o;
                Setting valueValueSetting = ValueEntry.setting;
                if (value < 0L) {
                    valid = false;
                }
                return valid;
        }
    }

    // lists must hold at least one entry
    @Override
    public final boolean isValid(List list) {
        // Only the size is checked, so a list holding a single null passes and a null list throws
        // NullPointerException.
        boolean valid = true;
        switch (kind) {
            case 7:
                Setting itemsSetting = ItemsEntry.setting;
                // Every branch applies this same size test, so kind 7 and kind 28 give the same
                // answer for the same list.
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 8:
                Setting listSetting = ListEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 12:
                Setting filterSetting = FilterEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 14:
                ListValidator tagsValidator = TagsEntry.validator;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 18:
                ChoiceSetting choice = ChoiceEntry.choice;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 21:
                Setting sizeSetting = SizeEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 22:
                Setting pathsSetting = PathsEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 24:
                Setting keySetting = KeyEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 25:
                Setting columnsSetting = ColumnsEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 26:
                Setting valueSetting = ValueEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 28:
                Setting sortSetting = SortEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            // Reached by any kind not listed above, including value kinds such as 2, with the same
            // at-least-one-element test.
            default:
                Setting orderSetting = OrderEntry.setting;
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
        }
    }
}
