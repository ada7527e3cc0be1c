/*
 * Bundles several callbacks into one class, and each method reads its two captured objects, first
 * and second, in its own way. execute and invoke switch on kind. execute toggles play/pause,
 * refreshes a track list when the playing track or repeat mode changes, applies a shuffle mode,
 * adds an artist's or album's tracks to a playlist, or waits out a Bluetooth disconnect; invoke
 * forwards to one of two listener helpers. The preference, consent-failure and database callbacks
 * ignore kind and cast first and second to fixed types, so each instance must be built with
 * objects that match the method that will be called.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.Uri;

import androidx.preference.Preference;

import app.artists.TrackBrowserState;
import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.android.music.TrackListAdapter;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

import consent.ConsentManager;
import consentform.ConsentError;
import consentform.FailureListener;
import controls.PlaybackControls;
import app.device.AppLanguage;
import app.device.DebugLog;
import logging.Logger;
import model.AlbumSource;
import model.ArtistSource;
import model.TrackState;
import persistence.EventRepository;
import app.playback.BluetoothMonitor;
import app.playback.PlaybackCommand;
import premium.PremiumHelper;
import premium.PremiumSource;
import reporting.CrashReporter;
import transport.TransportInfo;

import java.io.Serializable;
import java.util.concurrent.locks.ReentrantLock;

// Callback whose behaviour is selected by kind; first and second hold the captured values.
public final class PlaybackTaskRunner
        implements TaskExecutor.Task,
                   Preference.OnPreferenceChangeListener,
                   com.applovin.exoplayer2.l.p_2.a_2, EventRepository.Operation, FailureListener,
                   Preference.OnPreferenceClickListener {

    /**
     * Unlisted values run the Bluetooth branch in execute and the h0 call in invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PlaybackTaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public void execute() {
        switch (kind) {
            case 0: final MediaPlaybackActivity activity = (MediaPlaybackActivity) first;
        final PlaybackService playbackService = (PlaybackService) second;
        // A Throwable from the service skips the posted ActivityAction and is sent to both the
        // crash recorder and the error reporter.
        try {
            if (playbackService.isPlaying())
            {
                playbackService.pause();
            }
            else
            {
                playbackService.play();
            }
            TaskExecutor.post(new ActivityAction(activity, 2));
        } catch (Throwable ex) {
            CrashReporter.record(ex);
            ErrorReporter.report(ex, true);
        }

        break;
            case 2: TrackBrowserActivity.PlayState playState = (TrackBrowserActivity.PlayState) first;
        final TrackListAdapter adapter = (TrackListAdapter) second;

        long oldTrack = playState.trackId;
        int oldRepeat = playState.repeatMode;

        // trackId is cleared before the lookup. With no service, or if getTrackId throws, it stays
        // -1: a previous track 42 becomes -1, so the list is refreshed while repeatMode keeps its
        // old value.
        playState.trackId = -1;
        PlaybackService current = MusicUtils.getService();
        if (current != null)
        {
            try
            {
                playState.trackId = current.getTrackId();
                playState.repeatMode = current.binder.getRepeatMode();
            }
            catch (Exception ex)
            {
            }
        }
        // A refresh is posted only on a real change; repeated runs with the same track and repeat
        // mode post nothing.
        if (oldTrack != playState.trackId || oldRepeat != playState.repeatMode)
        {
            TaskExecutor.post(new ListAction(adapter, 7));
        }
        break;
            case 3: final TrackBrowserState browserState = (TrackBrowserState) first;
        final TrackState trackState = (TrackState) second;

        try
        {
            // The mode comes from the static TrackBrowserState.shuffleMode, not from browserState.
            int shuffle = TrackBrowserState.shuffleMode;
            // A now-playing list changes the running service's mode; otherwise the mode is applied
            // through PlaybackControls to the state's items.
            if (browserState.nowPlaying)
            {
                PlaybackService service = MusicUtils.getService();
                if (service != null)
                {
                    MusicUtils.checkService();
                    service.binder.setMode(shuffle);
                }
            }
            else
            {
                PlaybackControls.applyMode(browserState.host, trackState.items, shuffle);
            }
        }
        catch (Exception e)
        {
            ErrorReporter.report(e, true);
        }
        // Runs after the catch, so browserState is closed whether or not applying the mode threw
        // an Exception.
        browserState.close();

        break;
            case 4: ArtistAlbumBrowserActivity parent = (ArtistAlbumBrowserActivity) first;
        Intent intent = (Intent) second;


        try
        {
            Uri uri = intent.getData();
            if (uri != null)
            {
                // The selection comes from the static selectedItem. Anything other than an artist
                // or album passes null as the track list.
                Object state = ArtistAlbumBrowserActivity.selectedItem;
                // The playlist id is the URI's last path segment, so a URI ending in /12 adds to
                // playlist 12. A non-numeric segment throws NumberFormatException, which is caught
                // below, and nothing is added.
                MusicUtils.addToPlaylist(parent,
                        state instanceof ArtistSource
                                ? MusicUtils.getArtistTrackIds((ArtistSource) state)
                                : state instanceof AlbumSource
                                        ? MusicUtils.getAlbumTrackIds((AlbumSource) state)
                                        : null,
                        Long.parseLong(uri.getLastPathSegment()));
            }
        }
        catch (NumberFormatException ex)
        {
            // ignore
        }
        break;
            default: final BluetoothMonitor bluetoothMonitor = (BluetoothMonitor) first;
        final Context context = (Context) second;

        // The static lock is held through the whole wait of up to about 15 seconds, so other users
        // of BluetoothMonitor.lock block until this check ends.
        ReentrantLock lock = BluetoothMonitor.lock;

        lock.lock();
        try
        {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            int tries = 0;
            while (true)
            {
                try
                {
                    Thread.sleep(1000);

                    // tries counts sleeps, so the loop ends by the 15th one-second sleep at the
                    // latest; a null AudioManager ends it after the first sleep.
                    if (++tries >= 15 || mAudioManager == null)
                    {
                        break;
                    }
                    if (mAudioManager.isBluetoothA2dpOn())
                    {
                        // Bluetooth is still on, keep plugging away
                        continue;
                    }
                    // bt is off, break out
                    break;
                }
                catch (InterruptedException e)
                {
                    // An interrupt is reported and ends the wait; the check below still decides
                    // the outcome.
                    ErrorReporter.report(e, true);
                    break;
                }
            }

            // A2DP is checked again because the loop may have ended on the try limit with it still
            // on. Only a confirmed drop updates state, sends BLUETOOTH_ENDED and releases the
            // monitor.
            if (mAudioManager != null && !mAudioManager.isBluetoothA2dpOn())
            {
                BluetoothMonitor.updateState(context, true);
                DebugLog.logMbr("Bluetooth ended");
                bluetoothMonitor.send(PlaybackCommand.BLUETOOTH_ENDED);
                bluetoothMonitor.release();
            }
            else
            {
                DebugLog.logMbr("Bluetooth didn't really disconnect");
            }
        }
        finally
        {
            lock.unlock();
        }

        break;
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        SettingsFragment fragment = (SettingsFragment) first;
        AppLanguage[] appLanguages = (AppLanguage[]) second;
        // A LanguageChoiceTask of kind 1 handles the choice; returning true lets the Preference
        // store newValue itself.
        TaskExecutor.submit(new LanguageChoiceTask(fragment, newValue, appLanguages, 1));
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final PremiumPreference premiumPreference = (PremiumPreference) first;
        final Context context = (Context) second;

        boolean handled = false;
        // When F() is false, the click goes to the listener in R and its result is returned, or
        // false if there is none.
        if (!premiumPreference.F()) {
            // convert to regular preference click
            Preference.OnPreferenceClickListener listener = premiumPreference.R;
            if (listener != null) {
                handled = listener.onPreferenceClick(preference);
            }
        } else {
            if (context instanceof Activity) {
                // PremiumHelper.l is called only from an Activity context, with the PREFERENCE
                // type, an underscore and the key as the source. The click counts as handled
                // either way.
                PremiumHelper.l(PremiumHelper.Companion.getInstance(), PremiumSource.Type.PREFERENCE + "_" + premiumPreference.mKey);
            }
            handled = true;
        }

        return handled;
    }

    @Override
    public void onFailure(ConsentError consentInfo) {
        ConsentManager.ConsentStatus consentStatus = (ConsentManager.ConsentStatus) first;
        ConsentManager manager = (ConsentManager) second;
        // Stores the error and its message as the status result, then notifies the manager.
        // inProgress is cleared only after onStatusChanged returns, so code it calls still sees
        // the flag set.
        Logger.tag("q").error(consentInfo.message);
        consentStatus.result = new ConsentManager.ConsentResult(consentInfo.message, consentInfo);
        manager.onStatusChanged(consentStatus);
        manager.inProgress = false;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            // Kind 5 passes second to o as an Exception; other kinds pass it to h0 as an m_2.
            case 5:
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.b_2.a_2) first, (Exception) second,
                        (com.applovin.exoplayer2.a.b_2) listener);
                break;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) first,
                        (com.applovin.exoplayer2.h.m_2) second, (com.applovin.exoplayer2.a.b_2) listener);
                break;
        }
    }

    @Override
    public Object apply(Object database) {
        EventRepository repository = (EventRepository) first;
        TransportInfo context = (TransportInfo) second;
        SQLiteDatabase db = (SQLiteDatabase) database;
        Long contextId = EventRepository.getContextId(db, context);
        // With no id for the context, FALSE is returned without running the query.
        if (contextId == null) {
            return Boolean.FALSE;
        }

        Cursor cursor = repository.getDatabase().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{String.valueOf(contextId)});
        boolean exists;
        try {
            // LIMIT 1 means at most one row is read; any row makes exists true. The cursor is
            // closed in finally even if moveToNext throws.
            exists = cursor.moveToNext();
        } finally {
            cursor.close();
        }
        return exists;
    }
}
