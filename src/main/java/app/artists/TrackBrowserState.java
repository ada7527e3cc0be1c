package app.artists;

import android.app.Activity;

/** A track list as its shuffle action sees it: the mode chosen last, whether it is the play queue, and its screen. */
public final class TrackBrowserState {
    /** The shuffle mode chosen last. */
    public static int selection;
    public final Activity host;
    public final boolean nowPlaying;

    public TrackBrowserState(Activity host, boolean nowPlaying) {
        this.host = host;
        this.nowPlaying = nowPlaying;
    }

    /** The action is done: the screen closes. */
    public void close() {
        host.finish();
    }
}
