package rows;

import items.ListItem;
import model.TrackState;

/** The row of a track. */
public final class TrackItem extends ListItem {
    public final TrackState track;

    public TrackItem(TrackState track) {
        this.track = track;
    }
}
