package model;

/** A playlist of the media provider. */
public final class PlaylistInfo {
    public long id;
    public String name;
}
