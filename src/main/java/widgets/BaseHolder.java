package widgets;

import android.app.Activity;
import android.view.View;

import com.android.music.MusicUtils;

/** A row of a track list: a tap plays the list from the row's track. */
public class BaseHolder {
    public long[] list;
    public int position;

    public void handleClick(View view) {
        MusicUtils.launchTrackAction(position, (Activity) view.getContext(), false, list);
    }
}
