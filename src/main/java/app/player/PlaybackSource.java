package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/** One loaded track on the framework's MediaPlayer; it is ready, paused at its start, once built. */
public final class PlaybackSource {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayState state = PlayState.Paused;

    public PlaybackSource(Context context, Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri);
        mediaPlayer.prepare();
        mediaPlayer.setOnCompletionListener(player -> state = PlayState.Paused);
    }

    public PlayState getState() {
        return state;
    }

    public void start() {
        mediaPlayer.start();
        state = PlayState.Playing;
    }

    public void pause() {
        if (state == PlayState.Playing) {
            mediaPlayer.pause();
            state = PlayState.Paused;
        }
    }
}
