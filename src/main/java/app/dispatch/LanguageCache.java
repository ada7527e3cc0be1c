package app.dispatch;

/** Per process: whether the single device language asks for the language chooser (null until worked out). */
public final class LanguageCache {
    public static Boolean offerChooser;
}
