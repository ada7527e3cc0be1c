/*
 * Bundles several unrelated deferred actions into one class. Each action is picked by the kind
 * passed to the constructor and applied to the untyped target and extra, which each branch casts
 * to the types it needs. doInBackground acts on kinds 0, 2 and 3 and sends every other kind to
 * receiver unregistration. invoke separates kind 5 from all other kinds, and updateUi ignores kind
 * altogether. A kind paired with the wrong objects fails with ClassCastException at the first
 * cast.
 */
package app.dispatch;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.SubMenu;

import androidx.appcompat.app.AppCompatActivity;

import artists.AlbumFragment;
import app.artists.TrackBrowserState;
import model.AlbumSource;
import model.TrackState;

import com.android.music.MusicUtils;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.ContextTools;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.x8_2;

import music.musicplayer.blue.R;

public final class BackgroundActionDispatcher implements TaskExecutor.BackgroundTask, TaskExecutor.UiTask, r80.a_2 {
    /**
     * Fixed at construction, so one instance always performs the same branch in doInBackground and
     * invoke.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public BackgroundActionDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void updateUi() {
        // Because updateUi never reads kind, any instance posted as a UI task must carry a SubMenu
        // target and an Intent extra.
        SubMenu subMenu = (SubMenu) this.target;
        Intent intent = (Intent) this.extra;
        Uri uri = MusicUtils.MEDIA_URI;
        // Group 0, item id 3, order 0, as the menu handlers take it. Selecting the item fires the supplied intent.
        subMenu.add(0, 3, 0, R.string.favorites).setIntent(intent);
    }

    @Override
    public final void doInBackground() {
        switch (kind) {
            case 0:
                PlaybackService playbackService = (PlaybackService) target;
                FragmentManager fragmentManager = (FragmentManager) extra;
                Bundle bundle = new Bundle();
                // A null service means no dialog is posted at all.
                if (playbackService != null) {
                    // If one binder call throws, the keys already written stay in the bundle: a
                    // failure in getMode leaves only r, and the dialog is still posted without m
                    // and h.
                    try {
                        bundle.putBoolean("r", playbackService.binder.isRepeatOn());
                        bundle.putInt("m", playbackService.binder.getMode());
                        bundle.putInt("h", playbackService.binder.getHistoryLength());
                    } catch (RemoteException e) {
                        ErrorReporter.report(e, true);
                    }
                    // The bundle goes with the fragment manager to a kind 0 DialogAction, so the
                    // dialog works from the values read here.
                    TaskExecutor.post(new DialogAction(bundle, 0, fragmentManager));
                    return;
                }
                return;
            case 2:
                AlbumFragment fragment = (AlbumFragment) target;
                Intent intent = (Intent) extra;
                AlbumSource albumSource = AlbumFragment.currentAlbum;
                try {
                    AlbumSource currentAlbum = AlbumFragment.currentAlbum;
                    // With no current album nothing is added and the intent data is not read.
                    if (currentAlbum != null) {
                        // the last path segment of the picked uri is the playlist id
                        Uri data = intent.getData();
                        if (data != null) {
                            long[] songs = MusicUtils.getAlbumTrackIds(currentAlbum);
                            // A last segment that is not a number, or is null, makes parseLong
                            // throw NumberFormatException, which the catch below turns into a
                            // silent return.
                            MusicUtils.addToPlaylist((AppCompatActivity) fragment.requireActivity(), songs, Long.parseLong(data.getLastPathSegment()));
                        }
                    }
                    return;
                } catch (NumberFormatException unused) {
                    return;
                }
            case 3:
                TrackBrowserState trackBrowserState = (TrackBrowserState) target;
                Intent trackIntent = (Intent) extra;
                String[] columns = TrackBrowserState.columns;
                Uri trackData = trackIntent.getData();
                TrackState track = TrackBrowserState.currentTrack;
                // Both the picked uri and a current track must exist, otherwise nothing happens.
                if (trackData != null && track != null) {
                    // The single track id goes in a one-element array; with no catch around this
                    // parse, a non-numeric segment lets NumberFormatException leave
                    // doInBackground.
                    MusicUtils.addToPlaylist((AppCompatActivity) trackBrowserState.requireActivity(), new long[]{track.id}, Integer.valueOf(trackData.getLastPathSegment()).intValue());
                }
                return;
            default:
                // Kind 1, kind 4 and any other unlisted value land here, so target must be a
                // Context and extra a BroadcastReceiver.
                ContextTools.unregisterReceiver((Context) target, (BroadcastReceiver) extra);
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 5:
                // Kind 5 casts extra to wq0, while every other kind casts it to Exception for
                // kn.q.
                kn.H((x8_2.a_2) target, (wq0) extra, (x8_2) listener);
                return;
            default:
                kn.q((x8_2.a_2) target, (Exception) extra, (x8_2) listener);
                return;
        }
    }
}
