package com.android.music;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import com.valrezo.tools.TaskExecutor;

import app.dispatch.PlaybackService;
import app.dispatch.TaskRunner;

/** The now-playing screen: its play/pause button. */
public class MediaPlaybackActivity extends Activity {
    public PlaybackService service;
    public ImageButton pauseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicUtils.bindActivity(this);
        service = MusicUtils.getService();
        pauseButton = new ImageButton(this);
        pauseButton.setOnClickListener(v -> TaskExecutor.submit(new TaskRunner(this, 0, service)));
        setContentView(pauseButton);
        refreshViews();
    }

    /** The button shows what a tap does: pause while playing, play otherwise. */
    public void refreshViews() {
        pauseButton.setImageResource(service.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
