package com.android.music.legacy;

import android.app.Activity;
import android.provider.MediaStore;

import com.android.music.MusicUtils;

/** The older playlists browser, with its two automatic playlists. */
public class PlaylistBrowserActivity extends Activity {
    /** Plays the tracks added in the last two weeks, newest first. */
    public void playRecentlyAdded() {
        long since = System.currentTimeMillis() / 1000 - 14 * 24 * 3600;
        MusicUtils.launchTrackAction(0, this, false,
                MusicUtils.trackIds(MediaStore.Audio.Media.DATE_ADDED + " > ?", since, MediaStore.Audio.Media.DATE_ADDED + " DESC"));
    }

    public void playPodcasts() {
        MusicUtils.launchTrackAction(0, this, false, MusicUtils.trackIds(MediaStore.Audio.Media.IS_PODCAST + " = ?", 1, MediaStore.Audio.Media.TITLE));
    }
}
