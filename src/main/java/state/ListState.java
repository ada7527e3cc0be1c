package state;

/** The saved state of a list screen; the artists screen keeps none. */
public final class ListState {
}
