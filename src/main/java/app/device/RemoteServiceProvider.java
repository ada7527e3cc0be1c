/*
 * Supplies a Player and lets remote-call failures surface as RemoteException.
 */
package app.device;

import android.os.RemoteException;

import app.player.Player;

public interface RemoteServiceProvider {
    Player getService() throws RemoteException;
}
