package media;

import android.content.Intent;
import android.provider.MediaStore;

import com.valrezo.tools.AppContext;
import com.android.music.MusicUtils;

import java.util.List;

import app.dispatch.PlaybackService;

public final class PlaybackControls {
    /** Moves a playlist's track from one place to another. */
    public static void moveTrack(long playlistId, long fromAudioId, int fromIndex, long toAudioId, int toIndex) {
        MediaStore.Audio.Playlists.Members.moveItem(AppContext.context.getContentResolver(), playlistId, fromIndex, toIndex);
    }

    /**
     * Deleted tracks leave the play queue; the track playing stays playing, or the next one takes its place. With no
     * next one the player stops, as at the end of the last track.
     */
    public static void removeIds(List<Long> ids) {
        PlaybackService service = MusicUtils.getService();
        if (service == null) return;
        int position = service.position;
        long playing = service.getTrackId();
        for (int i = service.queue.size() - 1; i >= 0; i--) {
            if (ids.contains(service.queue.get(i))) {
                service.queue.remove(i);
                if (i < position) position--;
            }
        }
        service.position = Math.min(position, service.queue.size() - 1);
        service.context.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
        if (position >= service.queue.size()) service.pause();
        if (service.getTrackId() != playing) service.load();
        else service.update();
    }
}
