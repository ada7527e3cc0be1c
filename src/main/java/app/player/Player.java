package app.player;

import android.app.Service;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.valrezo.audio.Bookmark;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ElapsedTimer;
import com.valrezo.tools.ThreadUtils;

import java.io.IOException;

import app.device.DebugLog;
import app.device.RemoteServiceProvider;
import app.playback.BluetoothMonitor;
import app.playback.PlaybackCommand;

/**
 * The playback service: plays a list of tracks (media ids) with the framework's MediaPlayer, takes
 * media-button seeking through its BluetoothMonitor and checks every second whether it idles too long.
 */
public class Player extends Service {
    public enum PlayerState {
        Stopped,
        Paused,
        Playing,
        PausedByTransientLossOfFocus,
    }

    /** Idle time (ms) after which a player that is not playing pauses for good. */
    public static int idleDelay = 60000;
    /** The playerIds value of a player that is playing. */
    public static int activeState = 1;

    public PlaybackSource currentSource;
    public PlayerState playerState = PlayerState.Stopped;
    public boolean keepAliveWhileVisible;
    public final SparseIntArray playerIds = new SparseIntArray();
    public final ElapsedTimer idleTimer = new ElapsedTimer();
    public FadeOutEndListener fadeOutEndListener = new FadeOutEndListener();
    public boolean wasPaused;
    public ArtHelper artHelper;
    public final BluetoothMonitor bluetoothMonitor = new BluetoothMonitor(this);
    /** Whether the start that keeps the service in the foreground went through, and its intent. */
    public boolean foregroundStarted;
    public Intent foregroundIntent;
    private final ThreadUtils threadUtils = new ThreadUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long[] tracks = new long[0];
    private int trackIndex;

    /** What a bound client gets: the service itself, in this process. */
    public final class LocalBinder extends Binder implements RemoteServiceProvider {
        @Override
        public Player getService() {
            return Player.this;
        }
    }

    /** Hands the command to the service; the command is the start intent's action. */
    public static void handle(PlaybackCommand command) {
        Context context = BaseApplication.instance;
        context.startService(new Intent(context, Player.class).setAction(command.name()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkIdle();
    }

    private void checkIdle() {
        handler.postDelayed(() -> {
            new PlaybackTask(this, 0).run();
            checkIdle();
        }, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            bluetoothMonitor.onKey((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
        }
        return START_STICKY;
    }

    /** The sleep timer's private command (ServiceTimerHolder): the extra "PrivateMethod" 42 stops playing and the service. */
    public void handleIntent(Intent intent) {
        if (intent.getIntExtra("PrivateMethod", 0) == 42) {
            pause();
            stopSelf();
        }
    }

    /** The system refused the start (the app is in the background): it is logged, a later call tries again. */
    public void onStartFailed(Intent intent) {
        DebugLog.logForeground("start refused: " + intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (currentSource != null) {
            currentSource.mediaPlayer.release();
        }
        super.onDestroy();
    }

    /** Makes the list the player's tracks and loads the one at position. */
    public void open(long[] list, int position) throws IOException {
        tracks = list;
        load(position);
    }

    /** The new source plays at once when the player is playing. */
    private void load(int index) throws IOException {
        if (currentSource != null) {
            currentSource.mediaPlayer.release();
        }
        trackIndex = index;
        currentSource = new PlaybackSource(this, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, tracks[index]));
        if (playerState == PlayerState.Playing) {
            currentSource.start();
        }
    }

    public void next() throws IOException {
        if (trackIndex + 1 < tracks.length) {
            load(trackIndex + 1);
        }
    }

    public void previous() throws IOException {
        if (trackIndex > 0) {
            load(trackIndex - 1);
        }
    }

    /** Position and duration in ms; -1 while nothing is loaded (or the duration is unknown). */
    public long position() {
        return currentSource == null ? -1 : currentSource.mediaPlayer.getCurrentPosition();
    }

    public long duration() {
        return currentSource == null ? -1 : currentSource.mediaPlayer.getDuration();
    }

    public void seek(long position) {
        if (currentSource != null) {
            currentSource.mediaPlayer.seekTo((int) position);
        }
    }

    public void pause() {
        if (currentSource != null) {
            currentSource.pause();
        }
        playerState = PlayerState.Paused;
        wasPaused = true;
    }

    /** A player whose source stopped by itself (at the end of a track) counts as paused. */
    public void updateState() {
        if (playerState == PlayerState.Playing && (currentSource == null || currentSource.getState() != PlayState.Playing)) {
            playerState = PlayerState.Paused;
        }
    }

    public ThreadUtils getThreadUtils() {
        return threadUtils;
    }

    public Bookmark getBookmark() {
        return currentSource == null ? null : new Bookmark(tracks[trackIndex], position());
    }
}
