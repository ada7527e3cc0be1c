package com.valrezo.audio;

/** A place in the music: a track (media id) and a position in it (ms). */
public final class Bookmark {
    public final long trackId;
    public final long position;

    public Bookmark(long trackId, long position) {
        this.trackId = trackId;
        this.position = position;
    }
}
