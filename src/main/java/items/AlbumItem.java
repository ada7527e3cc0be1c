/*
 * An album row that shows the title tinted with the owner's accent colour, the summary and the
 * art, and is padded in from the start edge when indented.
 */
package items;

import android.view.LayoutInflater;

import com.bumptech.glide.i_2;

import events.ItemEvents;
import model.AlbumSource;

/** An album row: art, title in the accent colour and summary, indented under its artist when asked. */
public final class AlbumItem extends BaseItem {
    public final HeaderItem.Callback owner;
    public final AlbumSource album;
    public final boolean indented;
    public final i_2 requestManager;

    public AlbumItem(HeaderItem.Callback owner, AlbumSource album, boolean indented, i_2 requestManager, LayoutInflater inflater,
            ItemEvents.Listener<AlbumItem> listener) {
        super(inflater, listener);
        this.owner = owner;
        this.album = album;
        this.indented = indented;
        this.requestManager = requestManager;
    }

    @Override
    protected void bind(ViewHolder holder) {
        holder.line1.setText(album.title);
        holder.line1.setTextColor(owner.getAccentColor());
        holder.line2.setText(album.summary);
        requestManager.load(album.artPath, holder.icon);
        // Padding is set in both cases because a recycled row may arrive with another item's
        // indent. Indented rows use the indent dimension, and all other rows use zero.
        int indent = indented ? holder.itemView.getResources().getDimensionPixelSize(music.musicplayer.blue.R.dimen.indent) : 0;
        holder.itemView.setPaddingRelative(indent, 0, 0, 0);
    }
}
