package app.dispatch;

import android.view.MenuItem;

import com.valrezo.tools.TaskExecutor;

import music.musicplayer.blue.R;

/** Kind 3: the favourite menu item shows the empty heart (the track is no favourite). */
public final class FavoriteBorderIconTask implements TaskExecutor.UiTask {
    public final Object target;
    public final int kind;

    public FavoriteBorderIconTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void updateUi() {
        ((MenuItem) target).setIcon(R.drawable.ic_favorite_border_24dp);
    }
}
