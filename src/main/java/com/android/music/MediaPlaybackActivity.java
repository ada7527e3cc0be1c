package com.android.music;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.PlaybackService;

/** The now-playing screen. */
public class MediaPlaybackActivity extends Activity {
    public PlaybackService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicUtils.bindActivity(this);
        service = MusicUtils.getService();
    }
}
