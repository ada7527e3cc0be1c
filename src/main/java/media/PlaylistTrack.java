package media;

/** A track of a playlist. */
public final class PlaylistTrack {
    public final long audioId;

    public PlaylistTrack(long audioId) {
        this.audioId = audioId;
    }
}
