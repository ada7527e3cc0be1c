/*
 * A UI task that makes the track list adapter redraw its rows by signalling that its data changed.
 */
package app.dispatch;

import com.android.music.TrackListAdapter;
import com.valrezo.tools.TaskExecutor;

/** Kind 7: the track list shows its rows anew. */
public final class ListAction implements TaskExecutor.UiTask {
    public final TrackListAdapter adapter;
    public final int kind;

    public ListAction(TrackListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void updateUi() {
        adapter.notifyDataSetChanged();
    }
}
