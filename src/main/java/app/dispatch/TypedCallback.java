/*
 * Wraps one target object and picks what run does by type. Type 0 refreshes a playback service, 1
 * opens the action for the track last clicked in a track browser, and 2 shares the audio files of
 * the selected artist or album. Any other value hands the target to Player as a command. The same
 * target is also cast to a permission type for the UI update and to a transport job for the
 * critical section, so callers must pass an object that fits the method that will run.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.ContextTools;
import com.valrezo.tools.PermissionType;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import app.artists.ArtistsFragment;
import model.AlbumSource;
import model.ArtistSource;
import model.TrackState;
import app.playback.PlaybackCommand;
import app.player.Player;
import sync.SyncGuard;
import transport.TransportJob;

public final class TypedCallback implements TaskExecutor.Task2, SyncGuard.CriticalSection, TaskExecutor.UiTask {

    public final int type;
    public final Object target;

    public TypedCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                PlaybackService service = (PlaybackService) this.target;

                try {
                    service.update();
                } catch (Throwable e) {
                    // A failing update is reported and swallowed, so the switch still ends
                    // normally.
                    ErrorReporter.report(e, true);
                }
                break;
            case 1:
                TrackBrowserActivity activity = (TrackBrowserActivity) this.target;
                ArrayList<TrackState> list = activity.getTracks();

                // The position is read from a static field on the activity class rather than from
                // this instance, so it holds whatever value was last stored there.
                int which = TrackBrowserActivity.clickedPosition;
                MusicUtils.launchTrackAction(which, activity, false, MusicUtils.convertTracks(list));
                break;
            case 2:
                ArtistsFragment fragment = (ArtistsFragment) this.target;
                Object selected = ArtistsFragment.selectedItem;
                long[] trackIds;
                // A selection that is neither artist nor album yields no IDs, so no query runs and
                // shareAudioFiles receives two empty lists.
                if (selected instanceof ArtistSource) {
                    trackIds = MusicUtils.getArtistTrackIds((ArtistSource) selected);
                } else if (selected instanceof AlbumSource) {
                    trackIds = MusicUtils.getAlbumTrackIds((AlbumSource) selected);
                } else {
                    trackIds = new long[0];
                }
                ArrayList<Uri> uris = new ArrayList<>(trackIds.length);
                ArrayList<String> paths = new ArrayList<>(trackIds.length);
                // One query per track ID. uris and paths grow together and only when a row is found,
                // so index i in one always matches index i in the other.
                for (int i = 0; i < trackIds.length; i++) {
                    String[] cols = new String[]{
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.DATA,
                            MediaStore.Audio.Media.ALBUM_ID
                    };
                    // The ID is inlined into the selection, so ID 42 gives "_id IN (42)" and each
                    // query matches at most one row.
                    String selection = MediaStore.Audio.Media._ID + " IN (" + trackIds[i] + ")";
                    Cursor c = fragment.getActivity().getContentResolver().query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cols, selection,
                            null, null);
                    // A null cursor ends the whole loop: later IDs are skipped and only the files
                    // found so far are shared.
                    if (c == null) break;
                    try {
                        if (c.moveToFirst()) {
                            long audioId = c.getLong(0);
                            // The content URI is rebuilt from the row's ID, so ID 42 becomes
                            // EXTERNAL_CONTENT_URI followed by "/42".
                            Uri audioUri = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioId);
                            String audioLoc = c.getString(1);
                            audioLoc = audioLoc.replaceFirst("file://", "");
                            audioLoc = audioLoc.replaceAll("%20", " ");
                            uris.add(audioUri);
                            paths.add(audioLoc);
                        }
                    } finally {
                        // The finally block closes the cursor even when reading a column throws.
                        c.close();
                    }
                }
                Object shownSelection = ArtistsFragment.selectedItem;
                if (shownSelection instanceof ArtistSource) {
                    String name = ((ArtistSource) shownSelection).name;
                } else if (shownSelection instanceof AlbumSource) {
                    String name = ((AlbumSource) shownSelection).title;
                }
                ContextTools.shareAudioFiles(fragment.getActivity(), uris, paths);
                break;
            default:
                Player.handle((PlaybackCommand) this.target);
                break;
        }
    }

    @Override
    public void updateUi() {
        ((PermissionType) target).update(false);
    }

    @Override
    public Object execute() {
        ((TransportJob) target).step.perform();
        return null;
    }
}
