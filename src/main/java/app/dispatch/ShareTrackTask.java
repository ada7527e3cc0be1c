/*
 * Shares one MediaStore audio track from the player screen. When audioId is positive, it resolves
 * the track's file path and hands that path, along with the track's content URI, to
 * SystemHelper.shareAudio.
 */
package app.dispatch;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.valrezo.tools.SystemHelper;
import com.valrezo.tools.TaskExecutor;

import music.musicplayer.blue.R;

public final class ShareTrackTask implements TaskExecutor.Task {

    /**
     * Used as the MediaStore audio id: 42 gives EXTERNAL_CONTENT_URI + "/42".
     */
    public final long audioId;
    public final Activity activity;

    public ShareTrackTask(MediaPlaybackActivity activity, long audioId) {
        this.audioId = audioId;
        this.activity = activity;
    }

    @Override public void execute() {
        // No track (an id of 0, or -1 with nothing playing) shares nothing.
        if (audioId > 0)
        {
            String fullPath = MusicUtils.getTrackPath(audioId);
            // Any Throwable from the service calls is swallowed, so the share below still goes
            // ahead.
            try
            {
                // A null service skips these calls but not the share.
                PlaybackService s = MusicUtils.getService();
                if (s != null)
                {
                    // A track id of -1 means no current track, so the binder calls run only while
                    // a track is loaded.
                    if (s.getTrackId() != -1)
                    {
                        MusicUtils.checkService();
                        s.binder.getArtistName();

                        MusicUtils.checkService();

                        String songAlbum = s.binder.getAlbumName();
                        if (songAlbum != null)
                        {
                            MusicUtils.getString(R.string.unknown_artist_name).equals(songAlbum);
                        }
                    }
                }
            }
            catch (Throwable ignored)
            {
            }

            // The content URI and the path from getTrackPath are shared together.
            SystemHelper.shareAudio(activity, Uri.parse("" + MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioId), fullPath);
        }
    }
}
