/*
 * Binds a target object to a long id for two callbacks. run treats the target as the playlist
 * browser and starts playback for the id. invoke hands both values to a library helper along with
 * the listener.
 */
package app.media;

import com.android.music.MusicUtils;
import com.android.music.legacy.PlaylistBrowserActivity;
import com.applovin.exoplayer2.l.p_2;

public final class PlaylistActionHandler implements com.valrezo.tools.TaskExecutor.Task2, p_2.a_2 {
    public final Object target;
    public final long itemId;
    public PlaylistActionHandler(Object target, long itemId) {
        this.target = target;
        this.itemId = itemId;
    }
    @Override
    public final void run() {
        PlaylistBrowserActivity activity = (PlaylistBrowserActivity) target;
        long playlistId = itemId;
        // Two special ids have their own handling; any other id is a regular playlist
        if (playlistId == -5L) {
            activity.playRecentlyAdded();
        } else if (playlistId == -7L) {
            activity.playPodcasts();
        } else {
            MusicUtils.playPlaylist(activity, playlistId);
        }
    }
    @Override
    public final void invoke(Object listener) {
        // The target is cast to a different type than in run, so each instance only supports the
        // callback that matches the object it was built with.
        com.applovin.exoplayer2.a.a_2.j((com.applovin.exoplayer2.a.b_2.a_2) target, itemId, (com.applovin.exoplayer2.a.b_2) listener);
    }
}
