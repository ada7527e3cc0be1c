package com.android.music;

import android.app.ListActivity;
import android.provider.MediaStore;

/** Picks a track for another app. */
public class MusicPicker extends ListActivity {
    public static final String[] CURSOR_COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
}
