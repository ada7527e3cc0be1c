package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.RemoteException;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * The app's side of the playback service, as MusicUtils.getService() hands it out once bound: the play queue and
 * the playing track. Its remote interface (binder) is this object itself.
 */
public final class PlaybackService {
    public final Context context;
    public final PlaybackService binder = this;
    public final Queue queue = new Queue();
    /** The tracks that played before the current queue was opened, oldest first. */
    public final ArrayList<Long> history = new ArrayList<>();
    public int position = -1;
    public boolean playing;
    public int repeatMode;
    public int shuffleMode;
    private int audioSessionId;

    public PlaybackService(Context context) {
        this.context = context;
    }

    /** Replaces the queue and plays from position. */
    public void open(long[] list, int position) {
        if (getTrackId() >= 0) history.add(getTrackId());
        queue.clear();
        enqueue(list);
        this.position = list.length == 0 ? -1 : position;
        update();
    }

    /** Adds the tracks at the end of the queue. */
    public void enqueue(long[] list) {
        for (long id : list) queue.add(id);
        context.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
    }

    /** 1 while playing, 0 otherwise. */
    public int getState() {
        return playing ? 1 : 0;
    }

    /** The audio session the sound effects (the system equalizer) apply to, made on first use. */
    public int getAudioSessionId() {
        if (audioSessionId == 0) {
            audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        }
        return audioSessionId;
    }

    /**
     * Moves the queue entry at from to to; the playing track stays the one playing. The queue is moved the same way
     * whether or not it was loaded from a local playlist.
     */
    public void setState(int to, int from, boolean localPlaylist) {
        queue.move(from, to);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        update();
    }

    public void pause() {
        playing = false;
        update();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setMode(int shuffleMode) {
        this.shuffleMode = shuffleMode;
    }

    /** Plays the queue's track at position. */
    public void handle(int position) {
        this.position = position;
        update();
    }

    public int getMode() throws RemoteException {
        return shuffleMode;
    }

    public boolean isRepeatOn() throws RemoteException {
        return repeatMode != 0;
    }

    public int getHistoryLength() throws RemoteException {
        return history.size();
    }

    public long getTrackId() {
        return position >= 0 && position < queue.size() ? queue.get(position) : -1;
    }

    /** Tells the screens that the playing track changed. */
    public void update() {
        context.sendBroadcast(new Intent("com.valrezo.music.metaChanged"));
    }

    public String getArtistName() {
        return currentTrack(MediaStore.Audio.Media.ARTIST);
    }

    public String getAlbumName() {
        return currentTrack(MediaStore.Audio.Media.ALBUM);
    }

    public String getTrackName() {
        return currentTrack(MediaStore.Audio.Media.TITLE);
    }

    private String currentTrack(String column) {
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {column},
                MediaStore.Audio.Media._ID + " = ?", new String[] {String.valueOf(getTrackId())}, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The play queue; moving a track keeps the playing track playing. */
    public final class Queue extends ArrayList<Long> {
        public void move(int from, int to) {
            add(to, remove(from));
            if (position == from) position = to;
            else if (from < position && to >= position) position--;
            else if (from > position && to <= position) position++;
            context.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
        }
    }
}
