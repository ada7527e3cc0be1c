package com.valrezo.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.device.DeviceUtils;

/**
 * A runtime permission, named per API level, with the granted state last seen.
 */
public final class PermissionType {
    public static final PermissionType WRITE_EXTERNAL_STORAGE = new PermissionType(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);

    public final String legacyName;
    public final String api30Name;
    public final String api33Name;
    public volatile boolean granted;

    public PermissionType(String legacyName, String api30Name, String api33Name) {
        this.legacyName = legacyName;
        this.api30Name = api30Name;
        this.api33Name = api33Name;
    }

    /** Reads the state from the system. */
    public void prepare() {
        granted = DeviceUtils.hasPermission(this);
    }

    public void update(boolean granted) {
        this.granted = granted;
    }

    /** Asks the user for the permission where it is granted: the system's page of the app. */
    public void request() {
        prepare();
        if (granted) return;
        Context context = BaseApplication.instance;
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
