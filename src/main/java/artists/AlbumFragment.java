package artists;

import androidx.fragment.app.Fragment;

import model.AlbumSource;

/** The albums list; currentAlbum is the album its menu acts on. */
public class AlbumFragment extends Fragment {
    public static AlbumSource currentAlbum;
}
