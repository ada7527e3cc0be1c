/*
 * Packs several small callbacks into one object, and the entry point decides how it is used. run()
 * branches on kind: kind 0 looks up one track in the MediaStore and shares its audio file through
 * the track browser's activity. Every other kind acts on a delete request, either queuing a
 * MediaDeleteTask or handing the request's payload to DeleteRequestHolder. execute() passes the
 * event batch to the uploader's store, and invoke() forwards its two fields plus the listener to
 * kn.i0. Failures inside run()'s try blocks are reported, not rethrown.
 */
package app.artists;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.music.MusicUtils;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.ContextTools;
import com.valrezo.tools.TaskExecutor;
import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

import java.util.ArrayList;

import app.dispatch.MediaDeleteTask;
import events.EventUploader;
import media.DeleteRequestHolder;
import model.TrackState;
import music.musicplayer.blue.R;
import sync.SyncGuard;

/**
 * Implements three callback interfaces, and source and extra change meaning with the entry point:
 * run() reads them by kind, execute() as an uploader and its events, invoke() as arguments passed on
 * to kn.i0.
 */
public final class MediaScanTask implements TaskExecutor.Task2, SyncGuard.CriticalSection, r80.a_2 {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object source;
    public final Object extra;

    public MediaScanTask(Object source, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TrackBrowserState trackBrowserState = (TrackBrowserState) this.source;
                TrackState trackState = (TrackState) this.extra;
                // Throws NullPointerException out of run() when source is null, because it sits
                // before the try and is not reported.
                trackBrowserState.getClass();
                try {
                    ArrayList paths = new ArrayList();
                    ArrayList uris = new ArrayList();
                    ArrayList tracks = new ArrayList();
                    tracks.add(trackState);
                    // The list holds only the one track, so the loop runs once. uris and paths
                    // stay in step because both are added only when the row exists.
                    for (int i = 0; i < tracks.size(); i++) {
                        String[] projection = {"_id", "_data", "album_id"};
                        long trackId = ((TrackState) tracks.get(i)).id;
                        // Selects by id with a literal IN list, so a track id of 42 gives the
                        // selection _id IN (42).
                        Cursor query = trackBrowserState.getActivity().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "_id IN (" + trackId + ")", null, null);
                        if (query == null) {
                            // A null cursor ends the loop, and sharing still goes ahead with
                            // whatever was collected, which here is empty lists.
                            break;
                        }
                        try {
                            if (query.moveToFirst()) {
                                long mediaId = query.getLong(0);
                                uris.add(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + mediaId));
                                paths.add(query.getString(1).replaceFirst("file://", "").replaceAll("%20", " "));
                            }
                            query.close();
                        } catch (Throwable error) {
                            // Closed on the failing path too, so the cursor does not outlive this
                            // iteration before the error is rethrown to the outer catch.
                            query.close();
                            throw error;
                        }
                    }
                    String artist = trackState.artist;
                    MusicUtils.getString(R.string.unknown_artist_name).equals(artist);
                    ContextTools.shareAudioFiles(trackBrowserState.getActivity(), uris, paths);
                    return;
                } catch (Throwable error) {
                    ErrorReporter.report(error, true);
                    return;
                }
            default:
                DeleteRequestHolder.DeleteResult request = (DeleteRequestHolder.DeleteResult) this.source;
                Activity activity = (Activity) this.extra;
                try {
                    int mode = request.mode;
                    // Mode 0 queues an asynchronous delete, mode 2 runs the holder's own delete
                    // flow directly, and any other mode does nothing.
                    if (mode != 0) {
                        if (mode == 2) {
                            DeleteRequestHolder.perform(request.payload, activity, request.callback);
                            return;
                        }
                        return;
                    }
                    TaskExecutor.submit(new MediaDeleteTask(activity, request.uris, request.callback, 2));
                    return;
                } catch (Throwable error) {
                    ErrorReporter.report(error, true);
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.source;
        Iterable events = (Iterable) this.extra;
        // Returns null, because the task is run only for the side effect of completing the batch
        // in the store.
        uploader.store.complete(events);
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        kn.i0((x8_2.a_2) this.source, (Metadata) this.extra, (x8_2) listener);
    }
}
