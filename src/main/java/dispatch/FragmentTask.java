package dispatch;

import com.android.music.MusicUtils;
import com.valrezo.tools.TaskExecutor;

import app.artists.ArtistsFragment;

/** Kind 3 plays the artists screen's selection; kind 1 deletes the given tracks and reloads the screen. */
public final class FragmentTask implements TaskExecutor.Task2 {
    public final ArtistsFragment fragment;
    public final int kind;
    public final long[] ids;

    public FragmentTask(ArtistsFragment fragment, int kind) {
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
            MusicUtils.deleteTracks(fragment.e0(), ids);
            fragment.h();
        } else {
            MusicUtils.launchTrackAction(0, fragment.c0(), false, MusicUtils.getTrackIds(ArtistsFragment.selectedItem));
        }
    }
}
