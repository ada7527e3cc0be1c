/*
 * Shows the queue-state dialog on the UI thread by handing the held Bundle to a QueueStateDialog.
 * The dialog reads "r", "m" and "h" from those arguments. Its repeat box calls the service at
 * once. A shuffle pick stores the mode, builds a TrackState from the screen's tracks and submits a
 * PlaybackTaskRunner of kind 3.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.CheckBox;

import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.TaskExecutor;

import app.artists.TrackBrowserState;
import model.TrackState;
import music.musicplayer.blue.R;

/** Kind 0 shows the play queue's options: repeat ("r"), shuffle mode ("m") and the tracks played ("h"). */
public final class DialogAction implements TaskExecutor.UiTask {
    public final Bundle arguments;
    public final int kind;
    public final FragmentManager fragmentManager;

    public DialogAction(Bundle arguments, int kind, FragmentManager fragmentManager) {
        this.arguments = arguments;
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void updateUi() {
        QueueStateDialog dialog = new QueueStateDialog();
        // Arguments must be set before show so onCreateDialog can read them, and they survive the
        // fragment being re-created.
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "queue_state");
    }

    /**
     * Shuffle off or on, the queue's mode marked: a pick applies it to the screen's list (PlaybackTaskRunner kind 3). The box
     * switches repeat; the title counts the tracks played.
     */
    public static final class QueueStateDialog extends DialogFragment {
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle a = getArguments();
            CheckBox repeat = new CheckBox(getActivity());
            repeat.setText(R.string.repeat);
            // Missing keys read as false or 0, as when the poster's remote calls failed partway.
            repeat.setChecked(a.getBoolean("r"));
            repeat.setOnCheckedChangeListener((box, on) -> MusicUtils.getService().setRepeatMode(on ? 1 : 0));
            String[] modes = {getString(R.string.shuffle_off), getString(R.string.shuffle_on)};
            return new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.queue_state, a.getInt("h"))).setView(repeat)
                    .setSingleChoiceItems(modes, a.getInt("m"), (dialog, which) -> {
                        // The cast assumes the host is a TrackBrowserActivity; any other host
                        // throws ClassCastException.
                        TrackBrowserActivity screen = (TrackBrowserActivity) getActivity();
                        TrackState track = new TrackState();
                        track.items = MusicUtils.convertTracks(screen.getTracks());
                        // The mode goes into a static field shared across screens before the task
                        // is submitted.
                        TrackBrowserState.shuffleMode = which;
                        TaskExecutor.submit(new PlaybackTaskRunner(screen.state, 3, track));
                        dialog.dismiss();
                    }).create();
        }
    }
}
