/*
 * Gathers content URIs and file paths for the tracks of a playlist and passes both lists to
 * ContextTools.shareAudioFiles. Which method works depends on the constructor used. execute casts
 * target to PlaylistFragment and argument to PlaylistInfo, so it needs the second constructor.
 * invoke casts target to x8_2.a_2 and passes it on with argument, id and the listener, so it needs
 * the first.
 */
package app.artists;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.valrezo.tools.ContextTools;
import com.valrezo.tools.TaskExecutor;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

import media.PlaylistStore;
import media.PlaylistTrack;
import model.PlaylistInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaylistShareTask implements TaskExecutor.Task, r80.a_2 {
    public final Object target;
    public final Object argument;
    public final long id;

    public PlaylistShareTask(x8_2.a_2 target, Object argument, long id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    public PlaylistShareTask(PlaylistFragment target, long id, PlaylistInfo argument) {
        this.target = target;
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        Fragment fragment = (PlaylistFragment) target;
        PlaylistInfo playlist = (PlaylistInfo) argument;
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        // The tracks are loaded by the playlist id, and their audio ids are copied in playlist
        // order into a plain array.
        ArrayList<PlaylistTrack> tracks = PlaylistStore.getTracks(id);
        int size = tracks.size();
        long[] trackIds = new long[size];
        Iterator<PlaylistTrack> iterator = tracks.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            trackIds[i] = iterator.next().audioId;
            i++;
        }
        for (int index = 0; index < size; index++) {
            String[] projection = {"_id", "_data", "album_id"};
            // One query per track; audio id 42 gives the selection "_id IN (42)".
            String selection = "_id IN (" + trackIds[index] + ")";
            Cursor cursor = fragment.getActivity().getContentResolver()
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, null);
            if (cursor == null) {
                // A null cursor ends the loop, and sharing goes ahead with whatever was gathered
                // so far.
                break;
            }
            try {
                // A track with no media row adds nothing, so uris and paths stay the same length
                // but may hold fewer entries than the playlist.
                if (cursor.moveToFirst()) {
                    long audioId = cursor.getLong(0);
                    // The URI is the external audio URI plus "/" and the id, e.g.
                    // ".../audio/media/42".
                    uris.add(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioId));
                    paths.add(cursor.getString(1).replaceFirst("file://", "").replaceAll("%20", " "));
                }
            } finally {
                cursor.close();
            }
        }
        ContextTools.shareAudioFiles(fragment.getActivity(), uris, paths);
    }

    @Override
    public final void invoke(Object listener) {
        kn.d0((x8_2.a_2) target, argument, id, (x8_2) listener);
    }
}
