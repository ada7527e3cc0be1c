package app.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.valrezo.audio.Bookmark;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ElapsedTimer;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.ThreadUtils;

import java.lang.ref.WeakReference;

import app.device.DebugLog;
import app.device.RemoteServiceProvider;
import app.dispatch.DelegatingAction;
import app.dispatch.PlaybackService;
import app.dispatch.ServiceTimerHolder;
import app.playback.BluetoothMonitor;
import app.playback.PlaybackCommand;
import device.ForegroundGuard;
import music.musicplayer.blue.R;

/**
 * The playback service: plays the app's play queue (PlaybackService, handed on when the app binds) with the
 * framework's MediaPlayer, takes the app's commands and media-button seeking through its BluetoothMonitor and checks
 * every second whether it idles too long and whether the playing track crosses into the next.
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
    /** The play queue this player plays; set when the app binds the service. */
    public PlaybackService playback;
    /** The track that fades out while the next one plays (crossfade). */
    public PlaybackSource fadingSource;
    private final ThreadUtils threadUtils = new ThreadUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ForegroundGuard.Action foreground = new DelegatingAction(this, 0);
    private final BroadcastReceiver settingsListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            applySettings();
        }
    };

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
        ServiceTimerHolder.service = new WeakReference<>(this);
        registerReceiver(settingsListener, new IntentFilter("com.valrezo.music.settingsChanged"));
        checkIdle();
    }

    private void checkIdle() {
        handler.postDelayed(() -> {
            new PlaybackTask(this, 0).run();
            crossfade();
            checkIdle();
        }, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            bluetoothMonitor.onKey((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));
        } else if ("com.valrezo.AMP.StartForeground".equals(action)) {
            NotificationManager notifications = getSystemService(NotificationManager.class);
            Notification.Builder notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_static_rp_icon).setContentTitle(getString(R.string.app_name));
            if (Build.VERSION.SDK_INT >= 26) {
                notifications.createNotificationChannel(new NotificationChannel("playback", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
                notification.setChannelId("playback");
            }
            startForeground(1, notification.build());
        } else if (action != null) {
            command(action);
        }
        return START_STICKY;
    }

    /** A command the app sent through handle (a PlaybackCommand's name); the screens are told the new state. */
    private void command(String action) {
        switch (action) {
            case "TOGGLE_PAUSE":
            case "TOGGLE_PAUSE_FOREGROUND":
                if (playerState == PlayerState.Playing) pause();
                else play();
                break;
            case "USER_PLAY":
            case "USER_PLAY_FOREGROUND":
            case "USER_PLAY_ON_BLUETOOTH":
            case "USER_PLAY_ON_CONNECT":
                play();
                break;
            case "USER_PAUSE":
            case "BLUETOOTH_ENDED":
                pause();
                break;
            case "USER_NEXT":
            case "USER_NEXT_FOREGROUND":
                next();
                break;
            case "USER_PREVIOUS":
            case "USER_PREVIOUS_FOREGOUND":
                previous();
                break;
            case "PROGRESS_SHUFFLE":
                if (playback != null) playback.setMode(playback.shuffleMode == 0 ? 1 : 0);
                break;
            case "PROGRESS_REPEAT":
                if (playback != null) playback.setRepeatMode(playback.repeatMode == 0 ? 1 : 0);
                break;
            default:
                return;
        }
        tellScreens();
    }

    /** The sleep timer's private command (ServiceTimerHolder): the extra "PrivateMethod" 42 stops playing and the service. */
    public void handleIntent(Intent intent) {
        if (intent.getIntExtra("PrivateMethod", 0) == 42) {
            handler.post(() -> {
                pause();
                tellScreens();
                stopSelf();
            });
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
        unregisterReceiver(settingsListener);
        endFade();
        if (currentSource != null) {
            currentSource.mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Loads the queue's current track, which counts as played; the new source plays at once when the player is
     * playing. With no track the player stops. A track that can't be loaded is reported and gives way to the next;
     * with none the player pauses.
     */
    public synchronized void load() {
        if (currentSource != null) {
            currentSource.mediaPlayer.release();
            currentSource = null;
        }
        long id = playback == null ? -1 : playback.getTrackId();
        if (id < 0) {
            playerState = PlayerState.Stopped;
            return;
        }
        if (!playback.history.contains(id)) playback.history.add(id);
        try {
            currentSource = new PlaybackSource(this, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
        } catch (Exception e) {
            ErrorReporter.report(e, true);
            if (!moveTo(playback.nextPosition(false))) playerState = PlayerState.Paused;
            return;
        }
        if (playerState == PlayerState.Playing) {
            play();
        }
    }

    /** The queue's next track (see PlaybackService.nextPosition); it plays when the player plays. False for none. */
    public synchronized boolean next() {
        return moveTo(nextPosition());
    }

    public synchronized void previous() {
        if (playback != null && playback.position > 0) moveTo(playback.position - 1);
    }

    /** The position after the playing one, as the queue's repeat mode asks; -1 for none. */
    private int nextPosition() {
        return playback == null ? -1 : playback.nextPosition(playback.repeatMode != 0);
    }

    /** The queue moves to position and its track loads; false when there is none (-1). */
    private boolean moveTo(int position) {
        if (position < 0) return false;
        playback.position = position;
        playback.load();
        return true;
    }

    /** The screens learn the player's new state (metaChanged). */
    private void tellScreens() {
        if (playback != null) playback.update();
    }

    /** A track that ends gives way to the queue's next one; after the last the player stops there. A faded track goes. */
    public synchronized void onTrackEnd(PlaybackSource source) {
        if (source == fadingSource) {
            endFade();
        } else if (!next()) {
            updateState();
            tellScreens();
        }
    }

    /**
     * Crossfade ("an" seconds, 19 unless set): within the last seconds of a track the next one starts, and the two
     * cross, volume for volume, until the first ends. The fade takes at most half the ending track.
     */
    private synchronized void crossfade() {
        PlaybackSource ending = fadingSource != null ? fadingSource : currentSource;
        if (ending == null || ending.getState() != PlayState.Playing) return;
        int fade = Math.min(PreferenceManager.getDefaultSharedPreferences(this).getInt("an", 19) * 1000, ending.mediaPlayer.getDuration() / 2);
        if (fade <= 0) return;
        float volume = Math.min(1, (ending.mediaPlayer.getDuration() - ending.mediaPlayer.getCurrentPosition()) / (float) fade);
        if (ending == currentSource) {
            int next = volume < 1 ? nextPosition() : -1;
            if (next < 0) return;
            fadingSource = currentSource;
            currentSource = null;
            moveTo(next);
        }
        fadingSource.mediaPlayer.setVolume(volume, volume);
        if (currentSource != null) currentSource.mediaPlayer.setVolume(1 - volume, 1 - volume);
    }

    /** The fading track goes, and the playing one is heard in full. */
    private synchronized void endFade() {
        if (fadingSource != null) {
            fadingSource.mediaPlayer.release();
            fadingSource = null;
        }
        if (currentSource != null) currentSource.mediaPlayer.setVolume(1, 1);
    }

    /**
     * The playback settings that apply to the playing track: the speed ("aq" on, "am" 0 to 100, 50 is normal; half to
     * double speed). Force mono ("ao") stays stored only: the framework's MediaPlayer has no mono mix.
     */
    private synchronized void applySettings() {
        if (Build.VERSION.SDK_INT < 23 || currentSource == null || currentSource.getState() != PlayState.Playing) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        float speed = prefs.getBoolean("aq", false) ? (float) Math.pow(2, (prefs.getInt("am", 50) - 50) / 50.0) : 1;
        currentSource.mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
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

    /** Plays the loaded track at the speed the settings ask, and keeps the service in the foreground; with none loaded nothing happens. */
    public synchronized void play() {
        if (currentSource == null) return;
        playerState = PlayerState.Playing;
        currentSource.start();
        applySettings();
        foreground.startForegroundService();
    }

    public synchronized void pause() {
        endFade();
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
        return currentSource == null ? null : new Bookmark(playback.getTrackId(), position());
    }
}
