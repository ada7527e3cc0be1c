/*
 * Sends a stop request for the Player service, using the application instance as its context.
 */
package app.dispatch;

import android.content.Intent;

import com.valrezo.tools.BaseApplication;

import app.player.Player;

/** Stops the app's background service. */
public final class ServiceStopper {
    public static void stop() {
        BaseApplication.instance.stopService(new Intent(BaseApplication.instance, Player.class));
    }
}
