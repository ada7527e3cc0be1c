/*
 * Receives notice that a connection came up or was suspended, with a cause code.
 */
package app.play.services;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
