// Stand-in for a bundled SDK's settings holder (renamed): the field a validator reads; it holds no value here.
package settings;

import app.dispatch.AppContext;

public final class TextSettings {
    public static final class Defaults {
        public static AppContext CONTEXT;
    }
}
