package model;

/** A playlist of the playlists screen. */
public final class PlaylistInfo {
}
