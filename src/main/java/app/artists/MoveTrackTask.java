/*
 * Runs a single drag-and-drop reorder as a task. If the browser shows the now-playing list, the
 * move goes to the playback service's queue by position. Otherwise it goes to the playlist by
 * position and by the track ids of the two rows. Each step reports its own errors instead of
 * rethrowing, so the refresh at the end still runs after a failed move.
 */
package app.artists;

import com.android.music.MusicUtils;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

import app.dispatch.PlaybackService;
import items.ListItem;
import media.PlaybackControls;
import rows.TrackItem;

// Moves a track within the play queue or the playlist, then refreshes the list.
public final class MoveTrackTask implements TaskExecutor.Task2 {
    public final TrackBrowserState trackBrowserState;
    public final ListItem toItem;
    public final int startIndex;
    public final int endIndex;
    public final ListItem fromItem;

    public MoveTrackTask(TrackBrowserState trackBrowserState, int startIndex, int endIndex, ListItem fromItem, ListItem toItem) {
        this.trackBrowserState = trackBrowserState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.fromItem = fromItem;
        this.toItem = toItem;
    }

    @Override
    public final void run() {
        // Throws NullPointerException out of run() when the browser state is null, since it sits
        // before the try.
        trackBrowserState.getClass();
        try {
            if (trackBrowserState.nowPlaying) {
                PlaybackService service = MusicUtils.getService();
                // With no bound service the queue move is skipped without a report, and the list
                // is still refreshed.
                if (service != null) {
                    try {
                        service.queue.move(startIndex, endIndex);
                    } catch (Throwable error) {
                        ErrorReporter.report(error, true);
                    }
                }
            } else {
                try {
                    // If either row is not a TrackItem, the move is skipped, but the list is
                    // refreshed anyway.
                    if ((fromItem instanceof TrackItem) && (toItem instanceof TrackItem)) {
                        long fromId = ((TrackItem) fromItem).track.id;
                        long toId = ((TrackItem) toItem).track.id;
                        PlaybackControls.moveTrack(trackBrowserState.playlistId, fromId, startIndex, toId, endIndex);
                    }
                    // The playlist path refreshes here and then again after the branch.
                    trackBrowserState.refresh();
                } catch (Throwable error) {
                    ErrorReporter.report(error, true);
                }
            }
            trackBrowserState.refresh();
        } catch (Throwable error) {
            ErrorReporter.report(error, true);
        }
    }
}
