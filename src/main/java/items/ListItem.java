package items;

/** A row of a track list that can be dragged to another place. */
public abstract class ListItem {
}
