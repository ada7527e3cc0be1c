/*
 * Applies a chosen language: run reads the value's text as an index into languages and runs an
 * ActivityTask at once with the fragment's activity.
 */
package app.dispatch;

import com.valrezo.tools.TaskExecutor;

import java.io.Serializable;

import app.device.AppLanguage;

/** Kind 1: applies the language the settings list chose (its value is the language's index). */
public final class LanguageChoiceTask implements TaskExecutor.Task2 {
    public final SettingsFragment fragment;
    public final Serializable value;
    public final AppLanguage[] languages;
    public final int kind;

    public LanguageChoiceTask(SettingsFragment fragment, Serializable value, AppLanguage[] languages, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.languages = languages;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A value whose text is not a decimal integer throws NumberFormatException; "2" gives
        // index 2.
        new ActivityTask(languages, Integer.parseInt(value.toString()), fragment.requireActivity()).run();
    }
}
