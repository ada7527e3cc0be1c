// Stand-in for the crash-reporting SDK's facade (renamed): the error goes to the Android log.
package reporting;

import android.util.Log;

public final class CrashReporter {
    public static void record(Throwable error) {
        Log.w("CrashReporter", error);
    }
}
