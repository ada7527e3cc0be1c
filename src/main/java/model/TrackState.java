package model;

/** A track of a track list. */
public final class TrackState {
    public long id;
    public String title;
    public String artist;
    /** The ids of the list the track is in. */
    public long[] items;
}
