// Stand-in for ConstraintLayout (androidx.constraintlayout), here a plain FrameLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }
}
