/*
 * Defines Snapshot, a holder whose five public final references are set once by its constructor
 * and never reassigned; SettingHandle itself has no other members.
 */
package app.player;

import com.valrezo.audio.Bookmark;
import com.valrezo.tools.ThreadUtils;

public final class SettingHandle {
    /** The player's state when an idle pause ends its fade-out. */
    public static final class Snapshot {
        public final ThreadUtils threadUtils;
        public final Player.PlayerState playerState;
        public final Bookmark bookmark;
        public final PlaybackSource source;
        public final ArtHelper artHelper;

        /**
         * Each argument is stored as passed, with no null check, so any field may be null if a
         * caller passes null.
         */
        public Snapshot(ThreadUtils threadUtils, Player.PlayerState playerState, Bookmark bookmark, PlaybackSource source, ArtHelper artHelper) {
            this.threadUtils = threadUtils;
            this.playerState = playerState;
            this.bookmark = bookmark;
            this.source = source;
            this.artHelper = artHelper;
        }
    }
}
