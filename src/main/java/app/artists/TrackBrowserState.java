package app.artists;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.android.music.MusicUtils;

import java.util.ArrayList;

import app.dispatch.PlaybackService;
import media.MediaStoreHelper;
import media.PlaylistStore;
import media.PlaylistTrack;
import model.TrackState;

/**
 * The tracks of a playlist, or of the play queue when nowPlaying; dragging a row moves its track. Its
 * shuffle action sees the mode chosen last and the screen it closes.
 */
public class TrackBrowserState extends Fragment {
    public static final String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
    /** The shuffle mode chosen last. */
    public static int shuffleMode;
    /** The track its "add to playlist" acts on. */
    public static TrackState currentTrack;
    public Activity host;
    public boolean nowPlaying;
    public long playlistId;
    public final ArrayList<TrackState> tracks = new ArrayList<>();

    public TrackBrowserState() {
    }

    public TrackBrowserState(Activity host, boolean nowPlaying) {
        this.host = host;
        this.nowPlaying = nowPlaying;
    }

    /** The action is done: the screen closes. */
    public void close() {
        host.finish();
    }

    /** Reads the tracks again, in their order. */
    public void refresh() {
        ArrayList<Long> ids = new ArrayList<>();
        PlaybackService service = MusicUtils.getService();
        if (nowPlaying) {
            if (service != null) ids.addAll(service.queue);
        } else {
            for (PlaylistTrack track : PlaylistStore.getTracks(playlistId)) ids.add(track.audioId);
        }
        tracks.clear();
        for (long id : ids) {
            try (Cursor c = MediaStoreHelper.query(MusicUtils.MEDIA_URI, columns, MediaStore.Audio.Media._ID + " = ?", new String[] {String.valueOf(id)}, null)) {
                if (c == null || !c.moveToFirst()) continue;
                TrackState track = new TrackState();
                track.id = c.getLong(0);
                track.title = c.getString(1);
                track.artist = c.getString(2);
                tracks.add(track);
            }
        }
    }
}
