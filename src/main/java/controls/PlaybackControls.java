package controls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.music.MusicUtils;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ContextTools;

import java.util.ArrayList;

import app.dispatch.PlaybackService;

/** The player's controls as the screens use them. */
public final class PlaybackControls {
    /** Whether the app's own playlists changed since the screens last showed them. */
    public static boolean pendingChanges;

    /** Plays the tracks from the start in the shuffle mode. */
    public static void applyMode(Activity host, long[] ids, int mode) {
        MusicUtils.bindActivity(host);
        PlaybackService service = MusicUtils.getService();
        service.setMode(mode);
        service.open(ids, 0);
    }

    /** Tells the screens that the playing track (meta) and/or the queue changed, so they show them anew. */
    public static void refresh(boolean meta, boolean queue) {
        if (meta) BaseApplication.instance.sendBroadcast(new Intent("com.valrezo.music.metaChanged"));
        if (queue) BaseApplication.instance.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
    }

    /** A playlist the app keeps itself (a negative id; -4 holds the favourites): its tracks in order. */
    public static ArrayList<Long> getLocalPlaylist(int playlist) {
        ArrayList<Long> ids = new ArrayList<>();
        String stored = BaseApplication.instance.getSharedPreferences("playlists", Context.MODE_PRIVATE).getString(String.valueOf(playlist), "");
        for (String id : TextUtils.split(stored, ",")) ids.add(Long.parseLong(id));
        return ids;
    }

    private static void save(int playlist, ArrayList<Long> ids) {
        BaseApplication.instance.getSharedPreferences("playlists", Context.MODE_PRIVATE).edit().putString(String.valueOf(playlist), TextUtils.join(",", ids)).apply();
    }

    public static boolean isFavorite(long audioId) {
        return getLocalPlaylist(-4).contains(audioId);
    }

    public static void markChanged(boolean changed) {
        pendingChanges = changed;
    }

    /** Appends the tracks to the app's own playlist; with unique, a track already in it is not added again. */
    public static void addToPlaylist(boolean unique, ArrayList<Long> ids, int playlist) {
        synchronized (ContextTools.lock) {
            ArrayList<Long> tracks = getLocalPlaylist(playlist);
            for (Long id : ids) {
                if (!unique || !tracks.contains(id)) tracks.add(id);
            }
            save(playlist, tracks);
        }
    }

    /** Takes the track out of the app's own playlist: the entry at position, or every entry of it when position is -1. */
    public static void removeFromPlaylist(int playlist, long audioId, int position) {
        synchronized (ContextTools.lock) {
            ArrayList<Long> tracks = getLocalPlaylist(playlist);
            if (position >= 0 && position < tracks.size() && tracks.get(position) == audioId) tracks.remove(position);
            else if (position == -1) tracks.removeIf(id -> id == audioId);
            save(playlist, tracks);
        }
    }
}
