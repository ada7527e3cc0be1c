package controls;

import android.app.Activity;
import android.content.Intent;

import com.android.music.MusicUtils;
import com.valrezo.tools.BaseApplication;

import app.dispatch.PlaybackService;

/** The player's controls as the screens use them. */
public final class PlaybackControls {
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
}
