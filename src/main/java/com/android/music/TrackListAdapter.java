package com.android.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import model.TrackState;

/** The rows (titles) of a track list; the row of the track the PlayState names as playing is marked. */
public class TrackListAdapter extends ArrayAdapter<String> {
    private final List<TrackState> tracks;
    private final TrackBrowserActivity.PlayState playing;

    public TrackListAdapter(Context context, List<TrackState> tracks, TrackBrowserActivity.PlayState playing) {
        super(context, android.R.layout.simple_list_item_activated_1);
        this.tracks = tracks;
        this.playing = playing;
        for (TrackState track : tracks) add(track.title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setActivated(playing != null && tracks.get(position).id == playing.trackId);
        return row;
    }
}
