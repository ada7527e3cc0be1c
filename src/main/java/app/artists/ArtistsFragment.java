/*
 * Shows the media store's artists as a list under a header row, where tapping an artist toggles it
 * in checkedArtists and calls reload(). loadArtists lists each checked artist's albums below its
 * row. Artists are queried first, optionally filtered by the "artist" preference. For each checked
 * artist the albums come from the artist's album listing. If that yields nothing, they are rebuilt
 * from the artist's songs, and the rows go to setItems. A long press on an artist or album stores
 * its source in the static selectedItem and opens a context menu; onContextItemSelected acts on
 * that item. Scanner and unmount broadcasts are received from onViewCreated to onDestroyView, and
 * metadata and queue broadcasts from onResume to onPause.
 */
package app.artists;

import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import adapter.AdapterItem;

import com.android.music.CreatePlaylist;
import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.jrt.recyclerview.views.FastScrollRecyclerView;
import com.valrezo.tools.AppState;
import com.valrezo.tools.ContextTools;
import com.valrezo.tools.QuantityStrings;
import com.valrezo.tools.TaskExecutor;

import app.device.DeviceUtils;
import dispatch.FragmentTask;
import dispatch.ListController;
import dispatch.MenuItemTask;
import dispatch.ReceiverTask;
import dispatch.ResultTask;
import app.dispatch.TypedCallback;
import events.ItemEvents;
import hooks.LaunchHooks;
import app.input.TaskRunner;
import items.AlbumItem;
import items.ArtistItem;
import items.BaseItem;
import items.HeaderItem;
import media.MediaStoreHelper;
import model.AlbumSource;
import model.ArtistSource;
import model.TrackState;
import music.musicplayer.blue.R;
import state.ListState;
import app.util.sync.OnceFlag;

import java.util.ArrayList;
import java.util.HashMap;

public class ArtistsFragment extends BaseListFragment implements ItemEvents.Listener<ArtistItem>, ListController, HeaderItem.Callback {
    /**
     * Static and set by both long-click handlers just before the context menu opens;
     * onCreateContextMenu and launchMediaSearch pick their branch by its runtime type,
     * ArtistSource or AlbumSource.
     */
    public static Object selectedItem;
    /**
     * Format-argument arrays reused for every album summary in loadArtists; each slot is
     * overwritten right before its QuantityStrings.format call, so no values carry over between
     * albums.
     */
    public final Object[] tripleArgs = new Object[3];
    public final Object[] singleArgs = new Object[1];
    /**
     * Receives metadata and queue change broadcasts while the fragment is resumed.
     */
    public final BroadcastReceiver metaReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Neither argument is read, which is what lets onResume call this receiver directly
            // with two nulls.
            TaskExecutor.submit(new ReceiverTask(ArtistsFragment.this, 2));
        }
    };
    /**
     * Registered in onViewCreated and unregistered in O. Scanner start and finish only run reload();
     * unmount also runs MusicUtils.onMediaUnmounted.
     */
    public final BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            reload();
            String action = intent.getAction();
            if (action.equals("android.intent.action.MEDIA_UNMOUNTED")) {
                MusicUtils.onMediaUnmounted();
            }
        }
    };
    public ItemEvents.Listener<AlbumItem> itemListener = new ItemEvents.Listener<AlbumItem>() {

        @Override
        public final boolean onItemLongClick(View childView, int position, AdapterItem listItem) {
            // Storing the AlbumSource makes onCreateContextMenu take its album branch, so the menu
            // header shows the album title.
            selectedItem = ((AlbumItem) listItem).album;
            // The fragment is set as menu builder only for this one openContextMenu call and is
            // cleared right after, so the view does not keep building this menu on later long
            // presses.
            childView.setOnCreateContextMenuListener(ArtistsFragment.this);
            requireActivity().openContextMenu(childView);
            childView.setOnCreateContextMenuListener(null);
            return true;
        }

        @Override
        public final void onBindHolder(BaseItem.ViewHolder holder) {
        }

        @Override
        public final void onItemClick(int sectionIndex, int position, AdapterItem listItem) {
            AlbumItem item = (AlbumItem) listItem;
            Intent intent = new Intent(Intent.ACTION_PICK);
            // Explicit component in the app's own package, so the pick intent goes straight to
            // TrackBrowserActivity; the album id is sent as a Long while the artist id is sent as
            // a String.
            intent.setComponent(new ComponentName("music.musicplayer.blue", TrackBrowserActivity.class.getName()));
            intent.putExtra("album", Long.valueOf(item.album.id));
            intent.putExtra("artist", String.valueOf(item.album.artist.id));
            intent.putExtra("aTitle", item.album.title);
            startActivity(intent);
        }
    };
    /**
     * Artists whose albums are expanded; every read and write of this list is synchronized on the
     * list itself.
     */
    public final ArrayList<ArtistSource> checkedArtists = new ArrayList<>();
    /**
     * Run once from onDestroyView, before the superclass tears the view down.
     */
    public final OnceFlag requests = new OnceFlag();

    @Override
    public final ListState getListState() {
        return null;
    }

    @Override
    public final boolean matchesFilter(TrackState trackState) {
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter f = new IntentFilter();
        f.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
        f.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        f.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media scanner and unmount broadcasts carry a file: data URI, and an IntentFilter with no
        // data scheme does not match intents that carry data, so without this line the receiver
        // would never fire.
        f.addDataScheme("file");
        requireContext().registerReceiver(mediaReceiver, f);

        FastScrollRecyclerView rv = view.findViewById(R.id.recyclerView);
        setRecyclerView(rv);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Both branches add the same items with the same ids in group 0, which
        // onContextItemSelected relies on; only the header differs, artist name versus album
        // title. Any other selectedItem leaves the menu empty.
        if (selectedItem instanceof ArtistSource) {
            menu.add(0, 5, 0, MusicUtils.getString(R.string.play_selection));

            SubMenu sub = menu.addSubMenu(0, 1, 0, MusicUtils.getString(R.string.add_to_playlist));
            MusicUtils.addPlaylistMenuItems(requireContext(), sub);
            menu.add(0, 10, 0, MusicUtils.getString(R.string.delete_item));
            menu.setHeaderTitle(((ArtistSource) selectedItem).name);
            menu.add(0, 26, 0, MusicUtils.getString(R.string.search_title));
            menu.add(0, 22, 0, MusicUtils.getString(R.string.share));
        } else if (selectedItem instanceof AlbumSource) {
            menu.add(0, 5, 0, MusicUtils.getString(R.string.play_selection));
            SubMenu sub = menu.addSubMenu(0, 1, 0, MusicUtils.getString(R.string.add_to_playlist));
            MusicUtils.addPlaylistMenuItems(requireContext(), sub);
            menu.add(0, 10, 0, MusicUtils.getString(R.string.delete_item));
            menu.setHeaderTitle(((AlbumSource) selectedItem).title);
            menu.add(0, 26, 0, MusicUtils.getString(R.string.search_title));
            menu.add(0, 22, 0, MusicUtils.getString(R.string.share));
        }
    }

    @Override
    public final void onSelectionCleared() {

    }

    @Override
    public final char[] getPrefix() {
        return new char[0];
    }

    /**
     * Builds a media-search chooser for selectedItem. For an album titled "Blue" by "Kai", the
     * chooser title is formatted from "Blue" and the query is "Blue Kai". For an artist, the query
     * is just the name. If selectedItem is neither type, title and query stay null.
     */
    public final void launchMediaSearch() {
        String title = null;
        String query = null;
        Intent i = new Intent();
        i.setAction(MediaStore.INTENT_ACTION_MEDIA_SEARCH);
        // NEW_TASK lets the chosen search app start in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (selectedItem instanceof ArtistSource) {
            title = ((ArtistSource) selectedItem).name;
            query = ((ArtistSource) selectedItem).name;
            i.putExtra(MediaStore.EXTRA_MEDIA_ARTIST, ((ArtistSource) selectedItem).name);
            i.putExtra(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE);
        } else if (selectedItem instanceof AlbumSource) {
            title = ((AlbumSource) selectedItem).title;
            query = ((AlbumSource) selectedItem).title + ' ' + ((AlbumSource) selectedItem).artist.name;
            i.putExtra(MediaStore.EXTRA_MEDIA_ARTIST, ((AlbumSource) selectedItem).artist.name);
            i.putExtra(MediaStore.EXTRA_MEDIA_ALBUM, ((AlbumSource) selectedItem).title);
            i.putExtra(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE);
        }
        String pl = MusicUtils.formatString(R.string.mediasearch, title);
        i.putExtra(SearchManager.QUERY, query);
        LaunchHooks.beforeExternalLaunch();
        startActivity(Intent.createChooser(i, pl));
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Only group 0 is handled, the group every item built in onCreateContextMenu uses; any
        // other group or unmatched id falls through to return false.
        if (item.getGroupId() == 0) {
            try {
                switch (item.getItemId()) {
                    case 5: // play selection
                        TaskExecutor.submit(new FragmentTask(this, 3));
                        return true;

                    case 3:
                        TaskExecutor.submit(new MenuItemTask(this, 1, item));
                        return true;

                    case 4: // new playlist
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), CreatePlaylist.class);
                        // Request code 4 is matched in onActivityResult, which only acts on
                        // RESULT_OK for it.
                        startActivityForResult(intent, 4, null);
                        return true;

                    case 26: { // search
                        launchMediaSearch();
                        return true;
                    }
                    case 22: { // share
                        // Unlike the other actions this one goes through TaskExecutor.post instead
                        // of submit.
                        TaskExecutor.post(new TypedCallback(this, 2));
                        return true;
                    }
                    case 10: // delete
                        TaskExecutor.submit(new TaskRunner(this, 8));
                        return true;

                    case 12:
                        TaskExecutor.submit(new MenuActionTask(0));
                        return true;

                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    @Override
    public final void onDestroyView() {
        // Pairs with the registration in onViewCreated. The once-flag runs before super.onDestroyView().
        ContextTools.unregisterReceiver(requireContext(), mediaReceiver);
        requests.runOnce();
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artists, container, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MediaStoreHelper gets the result first. If it consumes it, nothing below runs, not even
        // reload().
        if (MediaStoreHelper.handleActivityResult(requireActivity(), requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == 11) {
            // 0 is the value of Activity.RESULT_CANCELED, so cancelling request 11 closes the host
            // activity.
            if (resultCode == 0) {
                requireActivity().finish();
            }
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                TaskExecutor.submit(new ResultTask(this, 3, data));
            }
        }
        // Runs for every result that MediaStoreHelper did not consume, including unmatched request
        // codes.
        reload();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so metadata broadcasts are only handled while
        // resumed.
        ContextTools.unregisterReceiver(requireContext(), metaReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.markResumed();
        IntentFilter f = new IntentFilter();
        f.addAction("com.valrezo.music.metaChanged");
        f.addAction("com.valrezo.music.queueChanged");
        requireContext().registerReceiver(metaReceiver, f);
        // Calling onReceive directly runs the receiver's task once right away, without waiting for
        // the next broadcast.
        metaReceiver.onReceive(null, null);
        MusicUtils.bindActivity(requireActivity());
    }

    @Override
    public final String getSortKey() {
        return "artist";
    }

    @Override
    public final int getAccentColor() {
        return getResources().getColor(R.color.accent);
    }

    @Override
    public final boolean isChecked(ArtistSource artistSource) {
        // Same lock as onItemClick's toggle and loadArtists' snapshot, so a check never sees a
        // half-done toggle.
        synchronized (checkedArtists) {
            return checkedArtists.contains(artistSource);
        }
    }

    @Override
    public final int getLabelId() {
        return MusicUtils.labelId;
    }

    @Override
    public final void loadArtists() {
        final ArrayList<AdapterItem> items = new ArrayList<>();

        ArrayList<ArtistSource> artists = new ArrayList<>();

        String[] proj = new String[]{BaseColumns._ID, MediaStore.Audio.Artists.ARTIST, MediaStore.Audio.Artists.NUMBER_OF_ALBUMS, MediaStore.Audio.Artists.NUMBER_OF_TRACKS};
        String sortOrder = MediaStore.Audio.Artists.ARTIST_KEY;
        String select = null;
        String[] selectArgs = null;
        // A non-empty "artist" preference narrows the query with LIKE and wildcards on both sides:
        // "ab" becomes "%ab%", matching "Abba" or "Tabla". An empty preference leaves select and
        // selectArgs null, so all artists are returned.
        if (androidx.preference.DefaultPreferences.getString("artist").length() != 0) {
            select = MediaStore.Audio.Artists.ARTIST + " LIKE ?";
            selectArgs = new String[] {'%' + androidx.preference.DefaultPreferences.getString("artist") + '%'};
        }
        // Results are ordered by ARTIST_KEY; a null cursor yields a list holding only the header
        // row.
        Cursor c = MediaStoreHelper.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, proj, select, selectArgs, sortOrder);
        if (c != null) {
            try {
                if (c.moveToFirst()) {

                    do {
                        ArtistSource artist = new ArtistSource();
                        artist.id = c.getLong(0);
                        artist.setName(c.getString(1));
                        artist.albumCount = c.getInt(2);
                        artist.trackCount = c.getInt(3);
                        // The artist summary is built with a flag that is set when the name equals
                        // the localized unknown-artist string.
                        String unknownArtistName = MusicUtils.getString(R.string.unknown_artist_name);
                        boolean isUnknownArtist = artist.name.equals(unknownArtistName);
                        artist.summary = MusicUtils.makeArtistSummary(artist.albumCount, artist.trackCount, isUnknownArtist);
                        artists.add(artist);
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
        }

        // Sized for the artist rows only; the header and any album rows grow the list beyond that.
        items.ensureCapacity(artists.size());

        items.add(new HeaderItem(this));

        // The checked set is copied under the lock so the per-artist album queries below run
        // without holding it.
        final ArrayList<ArtistSource> cArtists = new ArrayList<>(checkedArtists.size());
        // Obtained once for the fragment and handed to every AlbumItem built in this pass.
        com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.c(getContext()).e(ArtistsFragment.this);
        synchronized (checkedArtists) {
            cArtists.addAll(checkedArtists);
        }
        for (ArtistSource artist : artists) {
            items.add(new ArtistItem(this, artist, inflater, this));
            // Only checked artists cost extra queries; unchecked ones produce just their own row.
            if (cArtists.contains(artist)) {
                ArrayList<AlbumSource> albums = new ArrayList<>(artist.albumCount);
                String[] mCursorCols = new String[]{
                        BaseColumns._ID,
                        MediaStore.Audio.Albums.ALBUM,
                        MediaStore.Audio.Albums.NUMBER_OF_SONGS,
                        MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST,
                        MediaStore.Audio.Albums.ALBUM_ART
                };

                // From Android 10 the first column is ALBUM_ID instead of _ID; either way column 0
                // is read as the album id.
                if (DeviceUtils.isAndroid10OrNewer()) {
                    mCursorCols = new String[]{
                            MediaStore.Audio.Albums.ALBUM_ID,
                            MediaStore.Audio.Albums.ALBUM,
                            MediaStore.Audio.Albums.NUMBER_OF_SONGS,
                            MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST,
                            MediaStore.Audio.Albums.ALBUM_ART
                    };
                }

                Uri u = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;


                Uri.Builder cb = u.buildUpon();
                cb.appendPath(String.valueOf(artist.id));
                cb.appendPath("albums");
                // Queries the artist's album sub-listing, e.g. …/artists/15/albums for artist 15,
                // sorted by album key.
                Cursor cl = MediaStoreHelper.query(cb.build(), mCursorCols, null, null, MediaStore.Audio.Artists.Albums.ALBUM_KEY);
                if (cl != null) {
                    try {
                        if (cl.moveToFirst()) {

                            int acount = cl.getCount();
                            // The listing is used only if its row count equals the artist's
                            // NUMBER_OF_ALBUMS; on a mismatch albums stays empty and the
                            // song-based rebuild below runs instead.
                            if (artist.albumCount == acount) {
                                StringBuilder sb = new StringBuilder();
                                do {
                                    // One builder is reused per album, so it is cleared at the top
                                    // of each pass.
                                    sb.setLength(0);
                                    AlbumSource album = new AlbumSource();
                                    album.artist = artist;
                                    album.id = cl.getLong(0);
                                    album.setTitle(cl.getString(1));

                                    // On Android 10 and newer the art path comes from the
                                    // album-art URI for the id; older versions read the ALBUM_ART
                                    // column, index 4.
                                    if (DeviceUtils.isAndroid10OrNewer()) {
                                        album.artPath = MusicUtils.getAlbumArtUri(album.id).toString();
                                    } else {
                                        album.artPath = cl.getString(4);
                                    }


                                    String unknownAlbumsName = MusicUtils.getString(R.string.unknown_album_name);
                                    boolean isUnknown = album.title.equals(unknownAlbumsName);
                                    int totalSongs = cl.getInt(2);
                                    int artistTotalSongs = cl.getInt(3);

                                    // For the unknown album, the total is replaced by this
                                    // artist's count, forcing the single-count form. Otherwise,
                                    // e.g. 12 total songs with 5 by this artist, the compound
                                    // plural gets (12, 5, artist name); equal counts use the plain
                                    // form.
                                    if (isUnknown) {
                                        totalSongs = artistTotalSongs;
                                    }

                                    if (totalSongs == artistTotalSongs) {
                                        singleArgs[0] = totalSongs;
                                        sb.append(QuantityStrings.format(R.plurals.nnnsongs, totalSongs, singleArgs));
                                    } else {
                                        tripleArgs[0] = totalSongs;
                                        tripleArgs[1] = artistTotalSongs;
                                        tripleArgs[2] = artist.name;
                                        sb.append(QuantityStrings.format(R.plurals.nnnsongscomp, totalSongs, tripleArgs));
                                    }
                                    album.summary = sb.toString();
                                    albums.add(album);
                                } while (cl.moveToNext());
                            }
                        }
                    } finally {
                        cl.close();
                    }
                }
                // This path also runs when the listing succeeded but its count did not match
                // albumCount.
                if (albums.size() == 0) {
                    // The artist's album listing gave nothing, so rebuild the albums from the artist's songs.
                    HashMap<Long, AlbumSource> albumSourceHashMap = new HashMap<>(artist.albumCount);
                    {
                        int numSongs = 0;
                        // get all the songs for this artist
                        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                        // Only music rows with a non-empty title by this artist are counted.
                        String whereClause = "is_music=1 AND title != '' AND artist_id=" + artist.id;
                        Cursor cursor = null;

                        try {
                            cursor = MediaStoreHelper.query(uri, new String[]{
                                    "album_id"
                            }, whereClause, null, null);
                        } catch (SecurityException ignored) {

                        }

                        if (cursor != null) {
                            try {

                                if (cursor.moveToFirst()) {
                                    do {
                                        numSongs++;
                                        // Groups songs by album: album ids 7, 7, 9 give map
                                        // entries 7 with songCount 2 and 9 with songCount 1,
                                        // numSongs 3.
                                        final long currentAlbumId = cursor.getLong(0);

                                        // Get or create album from hashmap
                                        AlbumSource albumInfo = albumSourceHashMap.get(currentAlbumId);
                                        if (albumInfo == null) {
                                            albumInfo = new AlbumSource();
                                            albumInfo.id = currentAlbumId;
                                        }

                                        // increment song count
                                        albumInfo.songCount += 1;

                                        // Put it back on the hashmap with the local changes.
                                        albumSourceHashMap.put(currentAlbumId, albumInfo);
                                    } while (cursor.moveToNext());
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        // The artist's counts and summary are overwritten with the song-based
                        // figures, so the check at the album query compares against the map size.
                        artist.trackCount = numSongs;
                        artist.albumCount = albumSourceHashMap.size();
                        String unknownArtistName = MusicUtils.getString(R.string.unknown_artist_name);
                        boolean isUnknownArtist = artist.name.equals(unknownArtistName);
                        artist.summary = MusicUtils.makeArtistSummary(artist.albumCount, artist.trackCount, isUnknownArtist);
                    }

                    if (albumSourceHashMap.size() != 0) {
                        mCursorCols = new String[]{
                                MediaStore.Audio.Albums._ID,
                                MediaStore.Audio.Albums.ALBUM,
                                MediaStore.Audio.Albums.NUMBER_OF_SONGS,
                                MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST,
                                MediaStore.Audio.Albums.ALBUM_ART
                        };
                        if (DeviceUtils.isAndroid10OrNewer()) {
                            mCursorCols = new String[]{
                                    MediaStore.Audio.Albums.ALBUM_ID,
                                    MediaStore.Audio.Albums.ALBUM,
                                    MediaStore.Audio.Albums.NUMBER_OF_SONGS,
                                    MediaStore.Audio.Albums.NUMBER_OF_SONGS_FOR_ARTIST,
                                    MediaStore.Audio.Albums.ALBUM_ART
                            };
                        }

                        StringBuilder whereClause = new StringBuilder();
                        // Builds an IN list from the map keys: albums 7 and 9 give "album_id in (
                        // 7 , 9 ) ".
                        whereClause.append(MediaStore.Audio.Albums.ALBUM_ID).append(" in ( ");
                        {
                            int counter = 0;
                            for (AlbumSource value : albumSourceHashMap.values()) {
                                whereClause.append(value.id);
                                // The separator goes after every id but the last, so the list has
                                // no trailing comma.
                                if (counter < albumSourceHashMap.size() - 1) {
                                    whereClause.append(" , ");
                                }
                                counter++;
                            }
                            whereClause.append(" ) ");
                        }

                        Cursor albumCursor = MediaStoreHelper.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, mCursorCols, whereClause.toString(), null, null);
                        if (albumCursor != null) {
                            try {
                                if (albumCursor.moveToFirst()) {
                                    int acount = albumCursor.getCount();
                                    // As with the listing path, rows are used only when the album
                                    // query returns exactly one row per album found in the songs.
                                    if (artist.albumCount == acount) {
                                        StringBuilder sb = new StringBuilder();
                                        do {
                                            sb.setLength(0);
                                            // Looks up the entry created from the songs, so its id
                                            // and songCount are kept and only title, artist, art
                                            // path and summary are filled in here.
                                            AlbumSource album = albumSourceHashMap.get(albumCursor.getLong(0));
                                            album.artist = artist;
                                            album.setTitle(albumCursor.getString(1));

                                            if (DeviceUtils.isAndroid10OrNewer()) {
                                                album.artPath = MusicUtils.getAlbumArtUri(album.id).toString();
                                            } else {
                                                album.artPath = albumCursor.getString(4);
                                            }

                                            String unknownAlbumsName = MusicUtils.getString(R.string.unknown_album_name);
                                            boolean isUnknown = album.title.equals(unknownAlbumsName);
                                            int totalSongs = albumCursor.getInt(2);
                                            // The per-artist count comes from the songs counted
                                            // above rather than a media store column.
                                            int artistTotalSongs = album.songCount;

                                            if (isUnknown) {
                                                totalSongs = artistTotalSongs;
                                            }

                                            if (totalSongs == artistTotalSongs) {
                                                singleArgs[0] = totalSongs;
                                                sb.append(QuantityStrings.format(R.plurals.nnnsongs, totalSongs, singleArgs));
                                            } else {
                                                tripleArgs[0] = totalSongs;
                                                tripleArgs[1] = artistTotalSongs;
                                                tripleArgs[2] = artist.name;
                                                sb.append(QuantityStrings.format(R.plurals.nnnsongscomp, totalSongs, tripleArgs));
                                            }
                                            album.summary = sb.toString();
                                            albums.add(album);
                                        } while (albumCursor.moveToNext());
                                    }
                                }
                            } finally {
                                albumCursor.close();
                            }
                        }
                    }

                }
                // Album rows follow their artist's row, carrying the fragment's album listener for
                // clicks and long presses.
                for (AlbumSource album : albums) {
                    items.add(new AlbumItem(this, album, true, requestManager, inflater, itemListener));
                }
            }
        }
        // Replaces the adapter contents with the header, all artist rows and the expanded album
        // rows.
        setItems(items, -1, null);
    }

    @Override
    public final boolean onItemLongClick(View childView, int position, AdapterItem listItem) {
        // Storing the ArtistSource makes the context menu take its artist branch.
        selectedItem = ((ArtistItem) listItem).artist;
        childView.setOnCreateContextMenuListener(this);
        requireActivity().openContextMenu(childView);
        childView.setOnCreateContextMenuListener(null);
        return true;
    }

    @Override
    public final void onBindHolder(BaseItem.ViewHolder holder) {
    }

    @Override
    public final void onItemClick(int sectionIndex, int position, AdapterItem listItem) {
        ArtistItem item = (ArtistItem) listItem;
        synchronized (checkedArtists) {
            // Tapping toggles the artist: a checked artist is removed and an unchecked one added,
            // so a second tap collapses its albums.
            if (checkedArtists.contains(item.artist)) {
                checkedArtists.remove(item.artist);
            } else {
                checkedArtists.add(item.artist);
            }
        }
        // The tapped position is handed off before reload() rebuilds the rows.
        TaskExecutor.submit(new PositionTask(this, position));
        reload();
    }
}
