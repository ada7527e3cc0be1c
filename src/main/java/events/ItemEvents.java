package events;

import android.view.View;

import adapter.AdapterItem;
import items.BaseItem;

public final class ItemEvents {
    /** Told when a row of type T is shown, tapped or long-pressed. */
    public interface Listener<T extends AdapterItem> {
        boolean onItemLongClick(View childView, int position, AdapterItem item);

        void onBindHolder(BaseItem.ViewHolder holder);

        void onItemClick(int sectionIndex, int position, AdapterItem item);
    }
}
