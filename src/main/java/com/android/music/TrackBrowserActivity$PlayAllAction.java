package com.android.music;

import android.view.View;

import com.valrezo.tools.TaskExecutor;

import app.dispatch.DelegatingAction;

/** The track list's "play all": plays the list from its first track. */
public final class TrackBrowserActivity$PlayAllAction implements View.OnClickListener {
    public final TrackBrowserActivity this$0;

    public TrackBrowserActivity$PlayAllAction(TrackBrowserActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        TaskExecutor.submit(new DelegatingAction(this, 4));
    }
}
