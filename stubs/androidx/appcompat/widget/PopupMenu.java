// Stand-in for androidx.appcompat's PopupMenu: the framework's popup menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
