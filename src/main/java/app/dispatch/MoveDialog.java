/*
 * A dialog fragment whose whole view is one OK button. A click runs a ClickHandler of kind 0 built
 * with this dialog, which can read origPos, newPos and isLocalPlaylist from it.
 */
package app.dispatch;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Asks to confirm moving a queue entry from origPos to newPos. */
public class MoveDialog extends DialogFragment {
    public int origPos;
    public int newPos;
    public boolean isLocalPlaylist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button confirm = new Button(getActivity());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new ClickHandler(this, 0));
        return confirm;
    }
}
