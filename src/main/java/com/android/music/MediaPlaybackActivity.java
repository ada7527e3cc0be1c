package com.android.music;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import com.valrezo.tools.TaskExecutor;

import app.dispatch.DelegatingAction;
import app.dispatch.ParameterizedCallback;
import app.dispatch.PlaybackEffectTask;
import app.dispatch.PlaybackService;
import app.dispatch.TaskRunner;
import controls.PlaybackControls;
import music.musicplayer.blue.R;

/** The now-playing screen: its play/pause button. */
public class MediaPlaybackActivity extends Activity {
    /** The menu item and request code of the sound-effects panel. */
    public static final int EFFECTS_PANEL = 13;
    public static boolean darkMode;
    /** Whether the screen is in front. */
    public static boolean active;
    public int refreshCount;
    public PlaybackService service;
    public ImageButton pauseButton;
    public MenuItem favoriteItem;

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

    /** Back on screen, the buttons show the service's state again. */
    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        TaskExecutor.submit(new ParameterizedCallback(this, 0, service));
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    /** The heart adds the playing track to the favourites or takes it out; it is filled for a favourite. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, EFFECTS_PANEL, 0, R.string.effectspanel);
        boolean favorite = PlaybackControls.isFavorite(MusicUtils.getCurrentAudioId());
        favoriteItem = menu.add(R.string.favorites).setIcon(favorite ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_border_24dp);
        favoriteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == favoriteItem) {
            TaskExecutor.submit(new DelegatingAction(this, 0));
            return true;
        }
        if (item.getItemId() != EFFECTS_PANEL) return super.onOptionsItemSelected(item);
        TaskExecutor.submit(new PlaybackEffectTask(this, 0));
        return true;
    }

    public void refreshViews() {
        showState(service.getState());
    }

    /** The button shows what a tap does: pause while playing (state 1), play otherwise. */
    public void showState(int state) {
        pauseButton.setImageResource(state == 1 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
