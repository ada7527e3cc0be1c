// Stand-in for the bundled media player's listener proxy (renamed as ads.PlayerListenerProxy): the player it serves.
package ads;

public class PlayerListenerProxy {
    public final Object player;

    public PlayerListenerProxy(Object player) {
        this.player = player;
    }
}
