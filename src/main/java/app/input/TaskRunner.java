/*
 * One class serves several unrelated callbacks, picking its behavior from the integer kind given
 * at construction and casting the untyped target to whatever that kind expects. commitContent
 * turns content committed by an input method into a receive-content call on the target view.
 * execute handles kinds 1, 3 and 6 and otherwise falls back to an artists-fragment task, while run
 * handles kinds 2, 4, 5 and 7 and otherwise falls back to an album-browser background refresh.
 * onDefaultDisplayChanged forwards to m_2. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.input;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.android.music.MainActivityNew;
import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicPicker;
import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.applovin.exoplayer2.m.m_2;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

import music.musicplayer.blue.R;

import events.EventSource;

import dispatch.FragmentTask;
import app.dispatch.ShareTrackTask;
import app.dispatch.PlaybackService;

import app.artists.ArtistsFragment;

import model.AlbumSource;
import model.ArtistSource;

public final class TaskRunner implements OnCommitContentListener, TaskExecutor.Task2, TaskExecutor.Task, m_2.b_2.a_2, EventSource.Listener {

    /**
     * Selects the branch in execute and run; the two switches use different kind numbers, and any
     * unlisted number reaches their default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final boolean commitContent(InputContent inputContentInfo, int flags, Bundle opts) {
        View view = (View) target;
        // Flag bit 1 is the input method's grant-read-URI-permission flag; permission is requested
        // before the content is read only on API 25 and up.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request reports the content as not inserted.
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContentInfo.impl.unwrap();
            // Copies the extras so the caller's bundle is not modified, then attaches the platform
            // info for receivers.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(inputContentInfo.impl.getDescription(),
                new ClipData.Item(inputContentInfo.impl.getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 marks the content as coming from an input method.
            builder = new ContentInfoCompat.BuilderCompat31Impl(clip, 2);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clip, 2);
        }
        Uri uri = inputContentInfo.impl.getLinkUri();
        builder.setLinkUri(uri);
        builder.setExtras(opts);
        // performReceiveContent returns whatever part was not consumed, so null means the view
        // took everything and the commit succeeded.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 1:
                PlaybackService playbackService = (PlaybackService) target;
                try {
                    // Any throwable from the update is reported instead of escaping the task.
                    playbackService.update();
                    return;
                } catch (Throwable t) {
                    ErrorReporter.report(t, true);
                    return;
                }
            case 3:
                MediaPlaybackActivity mediaPlaybackActivity = (MediaPlaybackActivity) target;
                // Shares the current track only when the activity holds a service; otherwise
                // nothing happens.
                if (mediaPlaybackActivity.service != null) {
                    TaskExecutor.submit(new ShareTrackTask(mediaPlaybackActivity, MusicUtils.getCurrentAudioId()));
                    return;
                }
                return;
            case 6:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                // apply writes the removal asynchronously.
                editor.remove("lkjlkjl").apply();
                return;
            default:
                ArtistsFragment artistsFragment = (ArtistsFragment) target;
                // Reads the static selection; if it is neither an artist nor an album, including
                // null, an empty id array is sent.
                Object selected = ArtistsFragment.selectedItem;
                long[] songIds = new long[0];
                if (selected instanceof ArtistSource) {
                    songIds = MusicUtils.getArtistTrackIds((ArtistSource) selected);
                } else if (selected instanceof AlbumSource) {
                    songIds = MusicUtils.getAlbumTrackIds((AlbumSource) selected);
                }
                TaskExecutor.submit(new FragmentTask(artistsFragment, 1, songIds));
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                MusicUtils.updateMainActivity((MainActivityNew) this.target);
                return;
            case 4:
                ((MusicPicker) this.target).getListView().invalidateViews();
                return;
            case 5:
                Activity activity = (Activity) this.target;
                try {
                    // Hides the window's indeterminate progress indicator; a failure is reported,
                    // not thrown.
                    activity.getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS, Window.PROGRESS_VISIBILITY_OFF);
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e, true);
                    return;
                }
            case 7:
                TrackBrowserActivity trackBrowserActivity = (TrackBrowserActivity) this.target;
                View listView = trackBrowserActivity.findViewById(android.R.id.list);
                if (listView != null) {
                    listView.setVisibility(View.VISIBLE);
                }
                MusicUtils.setActiveTab(trackBrowserActivity, R.id.songtab);
                trackBrowserActivity.refreshTrackList();
                // Listens for metadata and queue changes; each registration gets its own copy of
                // the filter.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.valrezo.music.metaChanged");
                intentFilter.addAction("com.valrezo.music.queueChanged");
                // The now-playing view and the plain track list use different receivers;
                // exceptions while registering the now-playing one are ignored.
                if (trackBrowserActivity.isNowPlaying) {
                    try {
                        trackBrowserActivity.registerReceiver(trackBrowserActivity.nowPlayingListener, new IntentFilter(intentFilter));
                        // Calls the receiver directly with a synthetic metaChanged intent so the
                        // view syncs at once instead of waiting for the next broadcast.
                        trackBrowserActivity.nowPlayingListener.onReceive(trackBrowserActivity, new Intent("com.valrezo.music.metaChanged"));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                trackBrowserActivity.registerReceiver(trackBrowserActivity.trackListListener, new IntentFilter(intentFilter));
                trackBrowserActivity.trackListListener.onReceive(trackBrowserActivity, new Intent("com.valrezo.music.metaChanged"));
                return;
            default:
                ArtistAlbumBrowserActivity artistAlbumBrowserActivity = (ArtistAlbumBrowserActivity) this.target;
                // Skips loading when the activity is already finishing.
                if (!artistAlbumBrowserActivity.isFinishing()) {
                    ImageView imageView = artistAlbumBrowserActivity.findViewById(R.id.blurred_bg_player_view);
                    MusicUtils.loadBlurredBackground(0, MusicUtils.backgroundSource, artistAlbumBrowserActivity, imageView, true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Casts the target to m_2 and hands it the new display.
        m_2.a((m_2) target, display);
    }
}
