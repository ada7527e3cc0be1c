// Stand-in for Google Analytics for Firebase's measurement host: stored consent and ids, and its log.
package measurement;

import android.util.Log;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementHost {
    private final Prefs prefs = new Prefs();
    private final State state = new State();
    private final Logs log = new Logs();

    public Prefs prefs() {
        return prefs;
    }

    public State state() {
        return state;
    }

    public Logs log() {
        return log;
    }

    public static final class Prefs {
        /** No consent is granted unless a test grants it. */
        public final Consent consent = new Consent();
        public final AtomicReference<String> instanceId = new AtomicReference<>();

        public Consent consent() {
            return consent;
        }
    }

    public static final class Consent {
        public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static final class State {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    }

    public static final class Logs {
        public final Level error = new Level(Log.ERROR);
        public final Level debug = new Level(Log.DEBUG);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void write(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void writeWith(Throwable error, String message) {
            write(message + ": " + error);
        }
    }
}
