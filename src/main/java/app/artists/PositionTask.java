package app.artists;

import com.valrezo.tools.TaskExecutor;

/** Keeps the tapped row in view while the list changes under it. */
public final class PositionTask implements TaskExecutor.Task2 {
    public final ArtistsFragment fragment;
    public final int position;

    public PositionTask(ArtistsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.recyclerView.post(() -> fragment.recyclerView.smoothScrollToPosition(position));
    }
}
