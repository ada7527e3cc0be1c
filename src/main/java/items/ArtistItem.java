/*
 * An artist row that shows the name and summary, with an up arrow when the controller reports the
 * artist's albums as shown and a down arrow otherwise.
 */
package items;

import android.view.LayoutInflater;

import dispatch.ListController;
import events.ItemEvents;
import model.ArtistSource;

/** An artist row: name, summary and whether its albums are shown under it. */
public final class ArtistItem extends BaseItem {
    public final ListController controller;
    public final ArtistSource artist;

    public ArtistItem(ListController controller, ArtistSource artist, LayoutInflater inflater, ItemEvents.Listener<ArtistItem> listener) {
        super(inflater, listener);
        this.controller = controller;
        this.artist = artist;
    }

    @Override
    protected void bind(ViewHolder holder) {
        holder.line1.setText(artist.name);
        holder.line2.setText(artist.summary);
        holder.icon.setImageResource(controller.isChecked(artist) ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        // Clears any start indent a recycled album row left, since both row kinds share one view
        // type and layout.
        holder.itemView.setPaddingRelative(0, 0, 0, 0);
    }
}
