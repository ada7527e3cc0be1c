package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
    public final ArrayList<Long> queue = new ArrayList<>();
    /** The tracks that played before the current queue was opened, oldest first. */
    public final ArrayList<Long> history = new ArrayList<>();
    public int position = -1;
    public boolean playing;
    public int repeatMode;
    public int shuffleMode;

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

    public int getMode() throws RemoteException {
        return shuffleMode;
    }

    public boolean isRepeatOn() throws RemoteException {
        return repeatMode != 0;
    }

    public int getHistoryLength() throws RemoteException {
        return history.size();
    }

    /** Moves the queue entry at from to to; the playing entry stays the one playing. */
    public void moveQueueItem(int from, int to) {
        queue.add(to, queue.remove(from));
        if (position == from) position = to;
        else if (from < position && to >= position) position--;
        else if (from > position && to <= position) position++;
        context.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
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

    private String currentTrack(String column) {
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {column},
                MediaStore.Audio.Media._ID + " = ?", new String[] {String.valueOf(getTrackId())}, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
