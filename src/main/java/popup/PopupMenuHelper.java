package popup;

import androidx.appcompat.widget.PopupMenu;

/** A button's popup menu: the listener fills it and hears that it is shown. */
public class PopupMenuHelper {
    public Listener listener;

    public interface Listener {
        void onPrepare(PopupMenu menu);

        void onShown();
    }
}
