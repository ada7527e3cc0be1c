// Stand-in for ViewPager2 (androidx.viewpager2), here a plain FrameLayout.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }
}
