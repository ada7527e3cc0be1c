package app.dispatch;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.valrezo.tools.TaskExecutor;

import music.musicplayer.blue.R;

/** Kind 0 shows the play queue's state: repeat ("r"), shuffle mode ("m") and the tracks played before ("h"). */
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
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "queue_state");
    }

    public static final class QueueStateDialog extends DialogFragment {
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle a = getArguments();
            return new AlertDialog.Builder(getActivity()).setTitle(R.string.queue)
                    .setMessage(getString(R.string.queue_state, a.getBoolean("r"), a.getInt("m"), a.getInt("h"))).create();
        }
    }
}
