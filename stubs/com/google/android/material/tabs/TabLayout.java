// Stand-in for the Material TabLayout, here a plain FrameLayout.
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.FrameLayout;

public class TabLayout extends FrameLayout {
    public TabLayout(Context context) {
        super(context);
    }
}
