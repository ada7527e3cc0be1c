package com.valrezo.tools;

/** The app's preparation off the main thread: the storage permission's state. */
public final class Setup {
    public static void prepare() {
        PermissionType.WRITE_EXTERNAL_STORAGE.prepare();
    }
}
