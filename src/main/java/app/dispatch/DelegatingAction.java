/*
 * Gathers several small actions behind one class, each instance fixed to one target object and a
 * kind number. Only updateUi and doInBackground read kind. startForegroundService, invoke and then
 * ignore it and always cast target to Player, x8_2.a_2 and RemoteSettings. For kind 0, the
 * background step changes the favorites list and then posts a UI task to swap the menu icon: kind
 * 1 of this class sets ic_favorite_24dp, and FavoriteBorderIconTask handles removal. then chains
 * the two cached settings tasks so that activation runs only after both finish.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.Window;

import config.ActivationContinuation;
import config.RemoteSettings;
import configdata.ConfigValues;
import app.device.DebugLog;
import device.ForegroundGuard;
import model.AlbumSource;
import model.ArtistSource;
import controls.PlaybackControls;
import app.player.Player;
import prompts.UserPrompts;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicPicker;
import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.android.music.TrackBrowserActivity.PlayAllAction;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.PermissionType;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.ContextTools;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

import java.util.ArrayList;

import music.musicplayer.blue.R;

public final class DelegatingAction implements TaskExecutor.BackgroundTask, TaskExecutor.UiTask, SuccessContinuation,
        ForegroundGuard.Action, r80.a_2 {
    // selects which of the bundled actions this instance performs
    public final int kind;
    /**
     * Cast to a different type in each branch, so a caller must pair target with the kind and
     * interface method that expect that type.
     */
    public final Object target;

    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts the playback service at most once until a start succeeds. A cached intent is reused;
     * otherwise an explicit intent to the Player service is built.
     */
    @Override
    public final void startForegroundService() {
        Intent intent;
        Player player = (Player) this.target;
        if (!player.foregroundStarted) {
            // Declared outside the try so that onStartFailed in the catch receives the same intent
            // that startService rejected.
            intent = null;
            try {
                intent = player.foregroundIntent;
                if (intent == null) {
                    // The custom action plus an explicit component naming the Player class
                    // addresses the intent to that one service.
                    intent = new Intent("com.valrezo.AMP.StartForeground");
                    intent.setComponent(new ComponentName(player, Player.class));
                }
                player.startService(intent);
                player.foregroundIntent = intent;
                // The flag is set only after startService returns. On IllegalStateException it
                // stays false and the cached intent is cleared, so the next call builds a fresh
                // intent and tries again.
                player.foregroundStarted = true;
                DebugLog.logForeground("ensured notification");
            } catch (IllegalStateException e) {
                player.onStartFailed(intent);
                player.foregroundIntent = null;
                ErrorReporter.report(e, true);
            }
        }
    }

    @Override
    public final void updateUi() {
        switch (kind) {
            case 1:
                MenuItem menuItem = (MenuItem) target;
                boolean active = MediaPlaybackActivity.active;
                // Kind 1 always sets the favorite icon, whatever the activity state; kind 0 posts
                // it after a track is added.
                menuItem.setIcon(R.drawable.ic_favorite_24dp);
                return;
            case 2:
                String[] pickerColumns = MusicPicker.CURSOR_COLUMNS;
                ((MusicPicker) target).getListView().invalidateViews();
                return;
            default:
                // Any kind other than 1 and 2 treats target as an Activity; an exception from
                // either window call is reported and swallowed.
                Activity activity = (Activity) target;
                Uri uri = MusicUtils.MEDIA_URI;
                try {
                    // feature 5 is the indeterminate progress indicator: switch it on and make it visible
                    activity.getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS, Window.PROGRESS_INDETERMINATE_ON);
                    activity.getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e, true);
                    return;
                }
        }
    }

    @Override
    public final void doInBackground() {
        switch (this.kind) {
            case 0:
                MediaPlaybackActivity mediaPlaybackActivity = (MediaPlaybackActivity) this.target;
                // Without a bound service the toggle does nothing.
                if (mediaPlaybackActivity.service != null) {
                    long audioId = MusicUtils.getCurrentAudioId();
                    // Nothing plays (-1): there is nothing to add.
                    if (audioId < 0) return;
                    // The current state decides the direction: a favorite track is removed and any
                    // other track is added, so repeated taps alternate.
                    boolean favorite = PlaybackControls.isFavorite(audioId);
                    MenuItem menuItem = mediaPlaybackActivity.favoriteItem;
                    // A null favoriteItem skips both branches, so neither the list nor the icon
                    // changes.
                    if (menuItem != null) {
                        if (favorite) {
                            // The same playlist value, -4, is passed here and in addToPlaylist
                            // below, so removal and addition act on the same list.
                            PlaybackControls.removeFromPlaylist(-4, audioId, -1);
                            TaskExecutor.post(new FavoriteBorderIconTask(menuItem, 3));
                            return;
                        }
                        // Only the add path raises pendingChanges and calls markChanged(true)
                        // before writing; the removal path leaves both untouched.
                        PlaybackControls.pendingChanges = true;
                        Object lock = ContextTools.lock;
                        PlaybackControls.markChanged(true);
                        // addToPlaylist takes a list, so the single id is wrapped in a list of
                        // capacity 1.
                        ArrayList ids = new ArrayList(1);
                        ids.add(Long.valueOf(audioId));
                        PlaybackControls.addToPlaylist(true, ids, -4);
                        TaskExecutor.post(new DelegatingAction(menuItem, 1));
                        // The prompt follows only an addition, never a removal.
                        UserPrompts.onFavoriteAdded(mediaPlaybackActivity);
                        return;
                    }
                }
                return;
            case 4:
                TrackBrowserActivity trackBrowserActivity = ((PlayAllAction) this.target).activity;
                String[] trackColumns = TrackBrowserActivity.CURSOR_COLUMNS;
                // Kind 4 reads the tracks from the activity held by the PlayAllAction and passes
                // them to launchTrackAction with action 0 and flag true.
                MusicUtils.launchTrackAction(0, trackBrowserActivity, true, MusicUtils.convertTracks(trackBrowserActivity.getTracks()));
                return;
            case 5:
                ArtistAlbumBrowserActivity artistAlbumBrowserActivity = (ArtistAlbumBrowserActivity) this.target;
                Object selection = ArtistAlbumBrowserActivity.selectedItem;
                Object currentSelection = ArtistAlbumBrowserActivity.selectedItem;
                // An artist selection yields the artist's track ids and an album selection the
                // album's. Anything else, null included, gives an empty array, so the loop is
                // skipped and empty lists are shared.
                long[] songIds = currentSelection instanceof ArtistSource ? MusicUtils.getArtistTrackIds((ArtistSource) currentSelection) : currentSelection instanceof AlbumSource ? MusicUtils.getAlbumTrackIds((AlbumSource) currentSelection) : new long[0];
                String name = "";
                ArrayList paths = new ArrayList(songIds.length);
                ArrayList uris = new ArrayList(songIds.length);
                for (int i = 0; i < songIds.length; i++) {
                    // looks up one track at a time to get its content uri and file path
                    Cursor cursor = artistAlbumBrowserActivity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "album_id"}, "_id IN (" + songIds[i] + ")", null, null);
                    // A null cursor ends the loop early; tracks already collected are still
                    // shared, and later ones are left out.
                    if (cursor == null) {
                        break;
                    }
                    try {
                        // An id with no row is skipped, so uris and paths can be shorter than
                        // songIds but still line up index by index.
                        if (cursor.moveToFirst()) {
                            uris.add(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + cursor.getLong(0)));
                            paths.add(cursor.getString(1).replaceFirst("file://", "").replaceAll("%20", " "));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                Object shownSelection = ArtistAlbumBrowserActivity.selectedItem;
                if (shownSelection instanceof ArtistSource) {
                    name = ((ArtistSource) shownSelection).name;
                } else if (shownSelection instanceof AlbumSource) {
                    name = ((AlbumSource) shownSelection).title;
                }
                ContextTools.shareAudioFiles(artistAlbumBrowserActivity, uris, paths);
                return;
            default:
                ((PermissionType) this.target).request();
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Ignores kind, so every instance forwards its target and the listener the same way.
        kn.Q((x8_2.a_2) this.target, (x8_2) listener);
    }

    /**
     * result is ignored. whenAllComplete waits for both cached tasks whether they succeed or fail,
     * then ActivationContinuation runs on the settings executor with both tasks.
     */
    @Override
    public final Task then(Object result) {
        RemoteSettings remoteSettings = (RemoteSettings) this.target;
        // Both cached tasks are read once here, and the same two task objects go to
        // whenAllComplete and to ActivationContinuation, so the continuation inspects exactly the
        // tasks that were awaited.
        Task<ConfigValues> fetched = remoteSettings.fetchedCache.get();
        Task<ConfigValues> activated = remoteSettings.activatedCache.get();
        return Tasks.whenAllComplete(fetched, activated).continueWithTask(remoteSettings.executor, new ActivationContinuation(remoteSettings, fetched, activated));
    }
}
