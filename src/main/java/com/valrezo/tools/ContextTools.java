package com.valrezo.tools;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

import hooks.LaunchHooks;
import music.musicplayer.blue.R;

public final class ContextTools {
    /** The lock the app's own playlists are written under. */
    public static final Object lock = new Object();

    /** Unregisters the receiver; one that is not registered is passed over. */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** Offers the audio files to other apps: their content URIs, or below Android 7 their paths; with none, nothing. */
    public static void shareAudioFiles(Context context, ArrayList<Uri> uris, ArrayList<String> paths) {
        if (uris.isEmpty()) return;
        ArrayList<Uri> streams = uris;
        if (Build.VERSION.SDK_INT < 24) {
            streams = new ArrayList<>();
            for (String path : paths) streams.add(Uri.fromFile(new File(path)));
        }
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share));
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LaunchHooks.beforeExternalLaunch();
        context.startActivity(chooser);
    }

    /** Writes the default preferences to disk now, changes still waiting from apply() included; it blocks, so not on the main thread. */
    public static void flush() {
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance).edit().commit();
    }
}
