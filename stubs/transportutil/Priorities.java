// Stand-in for datatransport's Priority and its PriorityMapping (renamed).
package transportutil;

public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priorities fromValue(int value) {
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return values()[value];
    }
}
