/*
 * Builds the search screen: onCreate runs search once on the intent's query, which fills ids and
 * returns the display rows in matching order, so a tapped row's position picks its track id from
 * ids. The list sits in a frame over an image view with the blurred-background id, and a
 * dispatcher's updateUi is posted to the main handler once the layout is set.
 */
package com.android.music;

import android.app.Activity;
import android.app.SearchManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.valrezo.tools.BaseApplication;

import java.util.ArrayList;

import app.dispatch.ActionDispatcher;
import media.MediaStoreHelper;
import music.musicplayer.blue.R;

/**
 * The search screen (MEDIA_SEARCH), over the player's picture, blurred: the tracks whose title, artist or album holds
 * each word of the query; a tap plays one.
 */
public class QueryBrowserActivity extends Activity {
    public static final String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
    public final ArrayList<Long> ids = new ArrayList<>();
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView background = new ImageView(this);
        background.setId(R.id.blurred_bg_player_view);
        list = new ListView(this);
        // search runs here, before the adapter exists, and fills ids as a side effect, so ids is
        // complete before any row can be tapped.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, search(getIntent().getStringExtra(SearchManager.QUERY))));
        // Position indexes ids because search appends each id and its row together.
        list.setOnItemClickListener((parent, view, position, id) -> MusicUtils.launchTrackAction(0, this, false, new long[] {ids.get(position)}));
        FrameLayout layout = new FrameLayout(this);
        // The background is added first so that it draws beneath the list.
        layout.addView(background);
        layout.addView(list);
        setContentView(layout);
        // Posting instead of calling defers updateUi until after onCreate returns, on the main
        // looper.
        BaseApplication.handler.post(new ActionDispatcher(this, 3)::updateUi);
    }

    /** The rows ("title - artist") of the tracks found; their ids go to ids. */
    ArrayList<String> search(String query) {
        ArrayList<String> rows = new ArrayList<>();
        // A null or blank query yields no rows and no query, leaving ids empty.
        if (query == null || query.trim().isEmpty()) return rows;
        StringBuilder where = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        // Each word must match somewhere: "red moon" gives two groups joined by AND, with args
        // "%red%" three times and then "%moon%" three times.
        for (String word : query.trim().split("\\s+")) {
            if (where.length() > 0) where.append(" AND ");
            where.append("(title LIKE ? OR artist LIKE ? OR album LIKE ?)");
            // One argument for each of the three placeholders in the word's group.
            for (int i = 0; i < 3; i++) args.add("%" + word + "%");
        }
        // Rows are sorted by title; the loop's null check covers a missing cursor, and
        // try-with-resources closes any cursor returned.
        try (Cursor c = MediaStoreHelper.query(MusicUtils.MEDIA_URI, columns, where.toString(), args.toArray(new String[0]), MediaStore.Audio.Media.TITLE)) {
            while (c != null && c.moveToNext()) {
                // Indexes follow columns: 0 id, 1 title, 2 artist.
                ids.add(c.getLong(0));
                rows.add(c.getString(1) + " - " + c.getString(2));
            }
        }
        return rows;
    }
}
