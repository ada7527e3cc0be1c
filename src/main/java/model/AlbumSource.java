package model;

import android.provider.MediaStore;

import com.android.music.MusicUtils;

import music.musicplayer.blue.R;

/** An album of the media provider, as listed under one of its artists. */
public final class AlbumSource {
    public ArtistSource artist;
    public long id;
    public String title;
    public String artPath;
    public String summary;
    public int songCount;

    /** The provider's "<unknown>" shows as the unknown-album name. */
    public void setTitle(String title) {
        this.title = title == null || title.equals(MediaStore.UNKNOWN_STRING) ? MusicUtils.getString(R.string.unknown_album_name) : title;
    }
}
