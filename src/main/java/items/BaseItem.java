/*
 * Base for rows built from the list_row layout. getView inflates the layout only for a new view
 * and keeps a ViewHolder in its tag. It then lets the subclass fill that holder and hands it to
 * the listener. Taps and long presses go to the same listener.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.AdapterItem;
import events.ItemEvents;
import music.musicplayer.blue.R;

/** A row with an icon and two lines of text; taps and long presses go to the listener. */
public abstract class BaseItem extends AdapterItem {
    public final LayoutInflater inflater;
    public final ItemEvents.Listener<?> listener;

    protected BaseItem(LayoutInflater inflater, ItemEvents.Listener<?> listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    public static final class ViewHolder {
        public final View itemView;
        public final ImageView icon;
        public final TextView line1;
        public final TextView line2;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.icon);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
        }
    }

    protected abstract void bind(ViewHolder holder);

    @Override
    public int getViewType() {
        // Every subclass shares type 1, so any row of this class can reuse another's view.
        return 1;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row, parent, false);
            // The holder looks up the views once per inflated view, and later binds read the tag
            // instead of searching again.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        bind(holder);
        // Runs after bind, so the listener sees the filled row and can still change it.
        listener.onBindHolder(holder);
        return convertView;
    }

    @Override
    public void onClick(View row, int position) {
        // Section index is always 0 from here.
        listener.onItemClick(0, position, this);
    }

    @Override
    public boolean onLongClick(View row, int position) {
        return listener.onItemLongClick(row, position, this);
    }
}
