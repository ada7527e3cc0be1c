// Stand-in for Crashlytics' report model binary image (renamed): a loaded library's address, size, name and build id.
package crashmodel;

public final class BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    BinaryImage(Builder builder) {
        baseAddress = builder.baseAddress;
        size = builder.size;
        name = builder.name;
        uuid = builder.uuid;
    }

    public static final class Builder {
        public Long baseAddress;
        public Long size;
        public String name;
        public String uuid;

        public BinaryImage build() {
            if (baseAddress == null || size == null || name == null) throw new IllegalStateException("Missing required properties: baseAddress size name");
            return new BinaryImage(this);
        }
    }
}
