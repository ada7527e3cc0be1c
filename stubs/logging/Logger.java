// Stand-in for a Timber-like logger (renamed): a tagged line in the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
