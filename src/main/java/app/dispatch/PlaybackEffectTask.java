/*
 * Runs one of two background steps for a MediaPlaybackActivity, chosen by kind. Kind 0 launches
 * the effects panel for the service's audio session and expects a result under EFFECTS_PANEL. Any
 * other kind waits 100 ms, then increments the activity's refreshCount and calls refreshViews.
 */
package app.dispatch;

import android.content.Intent;

import reporting.CrashReporter;

import com.android.music.MediaPlaybackActivity;
import com.android.music.MusicUtils;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;

public final class PlaybackEffectTask implements TaskExecutor.BackgroundTask {
    public final int kind;
    public final MediaPlaybackActivity activity;

    public PlaybackEffectTask(MediaPlaybackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doInBackground() {
        switch (this.kind) {
            case 0:
                boolean active = MediaPlaybackActivity.active;
                try {
                    PlaybackService playbackService = activity.service;
                    // Without a bound service no panel is launched.
                    if (playbackService != null) {
                        // opens the system equalizer panel for the current audio session
                        Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                        MusicUtils.checkService();
                        intent.putExtra("android.media.extra.AUDIO_SESSION", playbackService.binder.getAudioSessionId());
                        activity.startActivityForResult(intent, MediaPlaybackActivity.EFFECTS_PANEL);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    CrashReporter.record(th);
                    ErrorReporter.report(th, true);
                    return;
                }
            default:
                boolean stillActive = MediaPlaybackActivity.active;
                try {
                    // An interrupt only prints its stack trace; the count and refresh still
                    // happen, and the thread's interrupt flag stays cleared.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // refreshCount rises by one on each run, before refreshViews is called.
                activity.refreshCount++;
                activity.refreshViews();
                return;
        }
    }
}
