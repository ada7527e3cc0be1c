/*
 * Runs an action from the artists screen as a task. Kind 1 turns each given track id into a media
 * URI and submits a delete whose callback reloads the fragment. Any other kind plays the tracks of
 * the screen's selected item.
 */
package dispatch;

import android.content.ContentUris;
import android.net.Uri;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import app.artists.ArtistsFragment;
import app.dispatch.MediaDeleteTask;
import media.DeleteRequestHolder;

/** Kind 3 plays the artists screen's selection; kind 1 deletes the given tracks (the app's delete) and reloads the screen. */
public final class FragmentTask implements TaskExecutor.Task2 {
    public final ArtistsFragment fragment;
    public final int kind;
    public final long[] ids;

    public FragmentTask(ArtistsFragment fragment, int kind) {
        // Leaves ids null, so this form suits only kinds other than 1.
        this(fragment, kind, null);
    }

    public FragmentTask(ArtistsFragment fragment, int kind, long[] ids) {
        this.fragment = fragment;
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ArrayList<Uri> uris = new ArrayList<>();
            // Each id becomes MEDIA_URI with the id appended as its last segment; for example, 42
            // is added as the final path segment.
            for (long id : ids) uris.add(ContentUris.withAppendedId(MusicUtils.MEDIA_URI, id));
            TaskExecutor.submit(new MediaDeleteTask(fragment.requireActivity(), uris, (DeleteRequestHolder.DeleteCallback) deleted -> fragment.reload(), 1));
        } else {
            MusicUtils.launchTrackAction(0, fragment.requireActivity(), false, MusicUtils.getTrackIds(ArtistsFragment.selectedItem));
        }
    }
}
