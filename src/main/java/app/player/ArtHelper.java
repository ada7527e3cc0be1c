package app.player;

/** The player's album-art helper; the idle snapshot keeps it along with the state. */
public final class ArtHelper {
}
