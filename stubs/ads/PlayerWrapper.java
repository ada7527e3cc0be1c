// Stand-in for the bundled media player's public player (renamed as ads.PlayerWrapper) around its implementation.
package ads;

public class PlayerWrapper {
    public final PlayerImpl impl;

    public PlayerWrapper(PlayerImpl impl) {
        this.impl = impl;
    }
}
