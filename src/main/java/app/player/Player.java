package app.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.valrezo.tools.BaseApplication;

import app.playback.PlaybackCommand;

/** The playback service. */
public class Player extends Service {

    /** Hands the command to the service; the command is the start intent's action. */
    public static void handle(PlaybackCommand command) {
        Context context = BaseApplication.instance;
        context.startService(new Intent(context, Player.class).setAction(command.name()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
