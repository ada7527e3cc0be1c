package model;

import android.provider.MediaStore;

import com.android.music.MusicUtils;

import music.musicplayer.blue.R;

/** An artist of the media provider. Two loads of one artist are equal: they have the same id. */
public final class ArtistSource {
    public long id;
    public String name;
    public int albumCount;
    public int trackCount;
    public String summary;

    /** The provider's "<unknown>" shows as the unknown-artist name. */
    public void setName(String name) {
        this.name = name == null || name.equals(MediaStore.UNKNOWN_STRING) ? MusicUtils.getString(R.string.unknown_artist_name) : name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArtistSource && ((ArtistSource) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
