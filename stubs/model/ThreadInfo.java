// Stand-in for the crash report's thread model (renamed): name, importance and stack frames, made by its builder.
package model;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ImmutableList frames;

    private ThreadInfo(Builder builder) {
        name = builder.name;
        importance = builder.importance;
        frames = builder.frames;
    }

    public static final class Builder {
        public ImmutableList frames;
        public String name;
        public int importance;

        public Object build() {
            return new ThreadInfo(this);
        }
    }
}
