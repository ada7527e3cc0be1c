package app.dispatch;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;

/** Shows a state the playback service reported on the player screen, on the UI thread (kind 1 is the only kind built). */
public final class StateUpdateTask implements TaskExecutor.UiTask {
    public final int state;
    public final MediaPlaybackActivity activity;

    public StateUpdateTask(int state, int kind, MediaPlaybackActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void updateUi() {
        activity.showState(state);
    }
}
