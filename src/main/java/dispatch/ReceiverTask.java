package dispatch;

import com.valrezo.tools.TaskExecutor;

import app.artists.BaseListFragment;

/** Reloads a list screen after a now-playing or queue change. */
public final class ReceiverTask implements TaskExecutor.Task2 {
    public final BaseListFragment fragment;
    public final int kind;

    public ReceiverTask(BaseListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.reload();
    }
}
