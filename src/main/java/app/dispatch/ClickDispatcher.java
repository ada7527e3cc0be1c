/*
 * Routes a view click by kind. Kind 0 treats target as a TabWidget and passes the click to
 * processTabClick with the id of the child at MusicUtils.activeTab. Any other kind hands the click
 * to a TrackAdapter.Holder through handleClick.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.widget.TabWidget;

import adapters.TrackAdapter;
import widgets.BaseHolder;

import com.android.music.MusicUtils;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TabWidget tabWidget = (TabWidget) target;
                // activeTab must index an existing child, because getChildAt returns null for an
                // index out of range and getId would then throw.
                MusicUtils.processTabClick((Activity) tabWidget.getContext(), view, tabWidget.getChildAt(MusicUtils.activeTab).getId());
                return;
            default:
                BaseHolder holder = (TrackAdapter.Holder) target;
                int viewType = TrackAdapter.Holder.viewType;
                holder.handleClick(view);
                return;
        }
    }
}
