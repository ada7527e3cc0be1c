package adapter;

import android.view.View;
import android.view.ViewGroup;

/** A row of a list screen. */
public abstract class AdapterItem {
    /** Rows of one view type reuse each other's views: 0 for headers, 1 for the other rows. */
    public abstract int getViewType();

    /** The row's view, made anew or filled from a recycled one of the same view type. */
    public abstract View getView(View convertView, ViewGroup parent);

    public void onClick(View row, int position) {
    }

    public boolean onLongClick(View row, int position) {
        return false;
    }
}
