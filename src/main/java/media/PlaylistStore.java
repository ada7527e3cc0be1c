/*
 * Reads playlists and their tracks. Playlists of the media provider come from queries over
 * external content. Negative ids go to the app's own stored playlists instead.
 */
package media;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import model.PlaylistInfo;

/** The playlists of the media provider. */
public final class PlaylistStore {
    public static ArrayList<PlaylistInfo> getPlaylists(boolean byName) {
        ArrayList<PlaylistInfo> playlists = new ArrayList<>();
        String[] cols = {MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME};
        try (Cursor c = MediaStoreHelper.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, cols, null, null,
                byName ? MediaStore.Audio.Playlists.NAME : null)) {
            // A null cursor yields an empty list, and try-with-resources skips closing a null
            // resource.
            while (c != null && c.moveToNext()) {
                PlaylistInfo playlist = new PlaylistInfo();
                playlist.id = c.getLong(0);
                playlist.name = c.getString(1);
                playlists.add(playlist);
            }
        }
        return playlists;
    }

    /** The playlist's tracks in their order; a negative id is one of the app's own (-4 the favourites). */
    public static ArrayList<PlaylistTrack> getTracks(long playlistId) {
        ArrayList<PlaylistTrack> tracks = new ArrayList<>();
        if (playlistId < 0) {
            // The id is narrowed to int for the preference key, so -4 reads the favourites.
            for (long id : controls.PlaybackControls.getLocalPlaylist((int) playlistId)) tracks.add(new PlaylistTrack(id));
            return tracks;
        }
        // Members are sorted by play order, so the list keeps the playlist's sequence.
        try (Cursor c = MediaStoreHelper.query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[] {MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER)) {
            while (c != null && c.moveToNext()) tracks.add(new PlaylistTrack(c.getLong(0)));
        }
        return tracks;
    }
}
