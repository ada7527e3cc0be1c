package media;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class PlaylistStore {
    /** The playlist's tracks in their order. */
    public static ArrayList<PlaylistTrack> getTracks(long playlistId) {
        ArrayList<PlaylistTrack> tracks = new ArrayList<>();
        try (Cursor c = MediaStoreHelper.query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                new String[] {MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER)) {
            while (c != null && c.moveToNext()) tracks.add(new PlaylistTrack(c.getLong(0)));
        }
        return tracks;
    }
}
