// Stand-in for com.bumptech.glide.Glide and its request-manager retriever (renamed).
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** getRetriever. */
    public static b_2 c(Context context) {
        return new b_2(context);
    }

    /** The request manager of a fragment. */
    public i_2 e(Fragment fragment) {
        return new i_2(context);
    }
}
