package adapters;

import widgets.BaseHolder;

/** The track list's rows. */
public final class TrackAdapter {
    public static class Holder extends BaseHolder {
        /** The row type of a track. */
        public static int viewType;
    }
}
