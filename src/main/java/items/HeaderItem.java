/*
 * The list's title row: a TextView set to the callback's label string and accent colour.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adapter.AdapterItem;
import music.musicplayer.blue.R;

/** The list's title row. */
public final class HeaderItem extends AdapterItem {
    public final Callback callback;

    public HeaderItem(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        int getLabelId();

        int getAccentColor();

        String getSortKey();

        char[] getPrefix();
    }

    @Override
    public int getViewType() {
        // Type 0 keeps header views apart from the type-1 rows of BaseItem, so neither reuses the
        // other's view.
        return 0;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // A reused view is cast as it is, so the root of list_header must be a TextView.
        TextView label = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header, parent, false));
        label.setText(callback.getLabelId());
        label.setTextColor(callback.getAccentColor());
        return label;
    }
}
