package app.player;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * One loaded track of the player on the framework's MediaPlayer, in the queue's audio session (the sound effects
 * apply to it); it is ready, paused at its start, once built, and tells the player when it ends.
 */
public final class PlaybackSource {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayState state = PlayState.Paused;

    public PlaybackSource(Player player, Uri uri) throws IOException {
        mediaPlayer.setAudioSessionId(player.playback.getAudioSessionId());
        mediaPlayer.setDataSource(player, uri);
        mediaPlayer.prepare();
        mediaPlayer.setOnCompletionListener(mp -> {
            state = PlayState.Paused;
            player.onTrackEnd(this);
        });
    }

    public PlayState getState() {
        return state;
    }

    public void start() {
        if (state != PlayState.Playing) {
            mediaPlayer.start();
            state = PlayState.Playing;
        }
    }

    public void pause() {
        if (state == PlayState.Playing) {
            mediaPlayer.pause();
            state = PlayState.Paused;
        }
    }
}
