package app.artists;

import androidx.fragment.app.Fragment;

import model.PlaylistInfo;

/** The playlists screen. */
public class PlaylistFragment extends Fragment {
    /** The playlist its context menu acts on. */
    public static PlaylistInfo selectedPlaylist;
}
