// Stand-in for com.bumptech.glide.RequestManager (renamed): loads an image from a content URI into a view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    /** Shows the image at uri, or nothing when it cannot be read. */
    public void load(String uri, ImageView view) {
        view.setImageDrawable(null);
        if (uri == null) return;
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception ignored) {
        }
    }
}
