package com.android.music;

import android.app.Activity;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.valrezo.tools.BaseApplication;

import app.dispatch.ActionDispatcher;
import music.musicplayer.blue.R;

/** The search screen, over the player's picture, blurred. */
public class QueryBrowserActivity extends Activity {
    public static final String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView background = new ImageView(this);
        background.setId(R.id.blurred_bg_player_view);
        setContentView(background);
        BaseApplication.handler.post(new ActionDispatcher(this, 3)::updateUi);
    }
}
