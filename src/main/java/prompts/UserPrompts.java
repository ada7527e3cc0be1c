/*
 * Tells the user with a short toast that an item was added to favorites; the toast is handed to
 * TaskExecutor.post rather than shown inline.
 */
package prompts;

import android.widget.Toast;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;

import music.musicplayer.blue.R;

/** What the user is told after an action. */
public final class UserPrompts {
    public static void onFavoriteAdded(MediaPlaybackActivity activity) {
        TaskExecutor.post((Runnable) () -> Toast.makeText(activity, R.string.added_to_favorites, Toast.LENGTH_SHORT).show());
    }
}
