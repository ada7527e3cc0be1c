package app.player;

/** The state of a loaded source: playing, or stopped where it is (paused, or at its end). */
public enum PlayState {
    Paused,
    Playing,
}
