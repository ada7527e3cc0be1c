package app.dispatch;

import android.content.Intent;
import android.view.SubMenu;

import com.valrezo.tools.TaskExecutor;

import model.PlaylistInfo;

/** Adds a playlist's entry to the add-to-playlist submenu: group 0, id 3, as the menu handlers take it. */
public final class PlaylistMenuTask implements TaskExecutor.UiTask {
    public final SubMenu subMenu;
    public final PlaylistInfo playlist;
    public final Intent intent;
    public final int kind;

    public PlaylistMenuTask(SubMenu subMenu, PlaylistInfo playlist, Intent intent, int kind) {
        this.subMenu = subMenu;
        this.playlist = playlist;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void updateUi() {
        subMenu.add(0, 3, 0, playlist.name).setIntent(intent);
    }
}
