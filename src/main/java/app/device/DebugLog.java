/*
 * Static helpers that add a fixed tag to a message and pass it to Logger. AA, completion, media
 * store, playlist and foreground messages go out at info level, and bind, focus and MBR messages
 * at debug level. level is fixed at 0 and is read from other classes.
 */
package app.device;

import com.valrezo.tools.ElapsedTimer;
import com.valrezo.tools.Logger;

public final class DebugLog {
    public static final int level;

    static {
        level = 0;
        new ElapsedTimer();
    }

    public static void logAA(final String message) {
        Logger.info("AA: " + message);
    }

    public static void logBind(final String message) {
        Logger.debug("BIND: " + message);
    }

    public static void logFocus(final String message) {
        Logger.debug("FOCUS: " + message);
    }

    public static void logCompleted(final String message) {
        Logger.info("G COMPLETED: " + message);
    }

    public static void logMbr(final String message) {
        Logger.debug("MBR: " + message);
    }

    public static void logMediaStore(final String message) {
        Logger.info("MS: " + message);
    }

    public static void logPlaylistDb(final String message) {
        Logger.info("PLAYLIST_DB: " + message);
    }

    public static void logPlaylist(final String message) {
        Logger.info("PLAYLIST: " + message);
    }

    public static void logPlaylistPlayer(final String message) {
        Logger.info("PLAYLIST_PLAYER: " + message);
    }

    public static void logForeground(final String message) {
        Logger.info("FOREGROUND: " + message);
    }
}
