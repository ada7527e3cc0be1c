/*
 * The launcher activity: it hosts ArtistsFragment in the content view and has an options menu with
 * two entries. Playlists opens PlaylistBrowserActivity by class. Settings starts the activity
 * named by the SETTINGS string, so that class is resolved only at run time. Activity results go to
 * MediaStoreHelper before the default handling.
 */
package com.android.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.android.music.legacy.PlaylistBrowserActivity;

import app.artists.ArtistsFragment;
import media.MediaStoreHelper;
import music.musicplayer.blue.R;

/** The launcher: the artists screen, with the playlists and the settings screen in its options menu. */
public class MainActivityNew extends FragmentActivity {
    /** The settings screen's activity. */
    public static final String SETTINGS = "app.dispatch.SettingsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreate the fragment manager restores the fragment, and
        // adding it again would stack a second ArtistsFragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ArtistsFragment()).commit();
        }
    }

    /** The delete consent (2201) and the storage grant (2202) come back to the activity that asked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MediaStoreHelper gets the first claim on every result; only one it reports as not
        // handled (false) reaches the superclass.
        if (!MediaStoreHelper.handleActivityResult(this, requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.playlists, 0, R.string.playlists);
        menu.add(0, R.id.settings, 0, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.playlists) {
            startActivity(new Intent(this, PlaylistBrowserActivity.class));
            return true;
        }
        // Any item other than playlists and settings falls through to the superclass.
        if (item.getItemId() != R.id.settings) return super.onOptionsItemSelected(item);
        // setClassName with this context uses the app's own package, so SETTINGS must name a class
        // in it.
        startActivity(new Intent().setClassName(this, SETTINGS));
        return true;
    }
}
