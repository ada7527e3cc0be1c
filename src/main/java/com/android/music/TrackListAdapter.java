package com.android.music;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The rows (titles) of a track list. */
public class TrackListAdapter extends ArrayAdapter<String> {
    public TrackListAdapter(Context context, List<String> titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
