package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.MediaStore;

import com.android.music.MusicUtils;
import com.valrezo.tools.ErrorReporter;

import java.util.ArrayList;
import java.util.Random;

import app.device.RemoteServiceProvider;
import app.player.Player;

/**
 * The app's side of the playback service, as MusicUtils.getService() hands it out: the play queue and the playing
 * track. Its remote interface (binder) is this object itself; once the service (Player) is bound, it plays the queue.
 */
public final class PlaybackService implements ServiceConnection {
    public final Context context;
    public final PlaybackService binder = this;
    public final Queue queue = new Queue();
    /** The queue's tracks played since it was opened (or since repeat started it again), in the order they played. */
    public final ArrayList<Long> history = new ArrayList<>();
    public int position = -1;
    public boolean playing;
    public int repeatMode;
    public int shuffleMode;
    private int audioSessionId;
    private final Random random = new Random();
    /** The bound playback service; null until it is connected. */
    public Player player;

    public PlaybackService(Context context) {
        this.context = context;
    }

    /** Replaces the queue and plays from position. */
    public void open(long[] list, int position) {
        history.clear();
        queue.clear();
        enqueue(list);
        handle(list.length == 0 ? -1 : position);
    }

    /** Adds the tracks at the end of the queue. */
    public void enqueue(long[] list) {
        for (long id : list) queue.add(id);
        context.sendBroadcast(new Intent("com.valrezo.music.queueChanged"));
    }

    /** 1 while playing, 0 otherwise. */
    public int getState() {
        return isPlaying() ? 1 : 0;
    }

    /** The audio session the sound effects (the system equalizer) apply to, made on first use; the player plays in it. */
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
    public void moveQueueEntry(int to, int from, boolean localPlaylist) {
        queue.move(from, to);
    }

    /** The player's state once bound; until then what was asked. */
    public boolean isPlaying() {
        return player != null ? player.playerState == Player.PlayerState.Playing : playing;
    }

    public void play() {
        playing = true;
        if (player != null) player.play();
        update();
    }

    public void pause() {
        playing = false;
        if (player != null) player.pause();
        update();
    }

    /** The player takes the queue's track at position, playing it while it plays; the screens show its album art. */
    public void load() {
        loadTrack();
        update();
    }

    private void loadTrack() {
        MusicUtils.backgroundSource = MusicUtils.getArtwork(getTrackId());
        if (player != null) player.load();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /** Repeat off (0) or on (1); the screens are told. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        update();
    }

    /** Shuffle off (0) or on (1); the screens are told. */
    public void setMode(int shuffleMode) {
        this.shuffleMode = shuffleMode;
        update();
    }

    /**
     * The position that plays after this one: the next in order, or with shuffle on one of the tracks not played
     * yet, picked at random. When none is left, repeat starts the queue again as a new round, which with shuffle on
     * does not begin with the track that just ended. -1 for none.
     */
    public int nextPosition(boolean repeat) {
        if (shuffleMode == 0 && position + 1 < queue.size()) return position + 1;
        ArrayList<Integer> unplayed = new ArrayList<>();
        for (int i = 0; i < queue.size(); i++) if (!history.contains(queue.get(i))) unplayed.add(i);
        if (shuffleMode != 0 && !unplayed.isEmpty()) return unplayed.get(random.nextInt(unplayed.size()));
        if (!repeat || queue.isEmpty()) return -1;
        history.clear();
        if (shuffleMode == 0) return 0;
        int next;
        do next = random.nextInt(queue.size()); while (next == position && queue.size() > 1);
        return next;
    }

    /** Plays the queue's track at position; with none (-1) the player stops. */
    public void handle(int position) {
        this.position = position;
        loadTrack();
        if (position >= 0) play();
        else pause();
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

    /** The service is bound: it plays the queue from here on. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (!(binder instanceof RemoteServiceProvider)) return;
        try {
            player = ((RemoteServiceProvider) binder).getService();
        } catch (RemoteException e) {
            ErrorReporter.report(e, true);
            return;
        }
        player.playback = this;
        if (playing) handle(position);
        else load();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        playing = isPlaying();
        player = null;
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
