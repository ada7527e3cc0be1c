package device;

/** Keeps the playback service in the foreground. */
public final class ForegroundGuard {
    public interface Action {
        void startForegroundService();
    }
}
