/*
 * Builds its layout in code: a name field above a save button. A tap on save inserts a row into
 * the external playlists table named with the field's current text. It sets the returned row URI
 * as the result data with RESULT_OK and then finishes.
 */
package com.android.music;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import music.musicplayer.blue.R;

/** Asks for a name, creates the playlist and returns its URI as the result's data. */
public class CreatePlaylist extends Activity {
    public EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.new_playlist);
        name = new EditText(this);
        name.setHint(R.string.playlist_name);
        Button save = new Button(this);
        save.setText(R.string.create_playlist_create_text);
        // The insert runs in the click listener, so nothing is written if the activity is left
        // without tapping save.
        save.setOnClickListener(v -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Playlists.NAME, name.getText().toString());
            setResult(RESULT_OK, new Intent().setData(getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values)));
            // Finishing hands the result set just before to the caller that started this activity
            // for a result.
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(save);
        setContentView(layout);
    }
}
