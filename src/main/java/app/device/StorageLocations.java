/*
 * Holds a static table of fixed filesystem paths where removable or extra storage may be mounted.
 * It also holds a media-store content URI for music playlists and a cached flag. Constructing a
 * File only records its path; nothing here checks whether it exists.
 */
package app.device;

import android.net.Uri;

import java.io.File;

public final class StorageLocations {
    /**
     * Boxed so that null can mean "not yet known" alongside true and false; nothing in this class
     * sets it.
     */
    public static Boolean externalStorageCache = null;
    /**
     * Some paths sit under /mnt and others at the root, so similar names such as sdcardExt and
     * sdcardExt2 point to different locations.
     */
    public static final File sdcardExt = new File("/mnt/sdcard-ext");
    public static final File sdcard1 = new File("/mnt/sdcard1");
    public static final File sdcard2 = new File("/mnt/sdcard2");
    public static final File mntRemovableMicroSD = new File("/mnt/Removable/MicroSD");
    public static final File mntRemovableSD = new File("/mnt/Removable/SD");
    public static final File mntExternalSd = new File("/mnt/external_sd");
    public static final File mntExternal = new File("/mnt/external");
    public static final File mntExternal1 = new File("/mnt/external1");
    public static final File mntStorage = new File("/mnt/storage");
    public static final File mntExtsd = new File("/mnt/extsd");
    public static final File sdcardExt2 = new File("/sdcard-ext");
    public static final File sdcard22 = new File("/sdcard2");
    public static final File RemovableMicroSD = new File("/Removable/MicroSD");
    public static final File RemovableSD = new File("/Removable/SD");
    public static final File external_sd = new File("/external_sd");
    public static final File mntExtSdCard = new File("/mnt/extSdCard");
    public static final File mntNand = new File("/mnt/nand");
    public static final File mntExternalSdcard = new File("/mnt/external_sdcard");
    /**
     * A content URI served by the media provider, not a filesystem path like the fields around it.
     */
    public static final Uri musicPlaylistsUri = Uri.parse("content://media/external/audio/music_playlists/");
    public static final File mntEmmc = new File("/mnt/emmc");
    public static final File emmc = new File("/emmc");
    public static final File media = new File("/media");
}
