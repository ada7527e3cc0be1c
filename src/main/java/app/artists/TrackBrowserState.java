package app.artists;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.android.music.TrackBrowserActivity;

import model.TrackState;

/** A track list as its shuffle action sees it: the mode chosen last, whether it is the play queue, and its screen. */
public final class TrackBrowserState extends Fragment {
    /** The shuffle mode chosen last. */
    public static int selection;
    /** The columns its track list reads. */
    public static String[] columns = TrackBrowserActivity.CURSOR_COLUMNS;
    /** The track its "add to playlist" acts on. */
    public static TrackState currentTrack;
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
