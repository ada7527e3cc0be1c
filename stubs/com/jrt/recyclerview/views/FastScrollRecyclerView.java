// Stand-in for the fast-scroll RecyclerView widget: the framework's ListView with its fast-scroll thumb.
package com.jrt.recyclerview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FastScrollRecyclerView extends ListView {
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFastScrollEnabled(true);
    }
}
