// Stand-in for the ad SDK's shaded protobuf-lite ByteString (renamed).
package ads;

public final class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk(new byte[0]);
    private final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
