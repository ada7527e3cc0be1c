package dispatch;

import model.ArtistSource;
import model.TrackState;
import state.ListState;

/** What a list screen tells its rows. */
public interface ListController {
    ListState getListState();

    boolean matchesFilter(TrackState trackState);

    void onSelectionCleared();

    /** Whether the artist's albums are shown under it. */
    boolean isChecked(ArtistSource artistSource);
}
