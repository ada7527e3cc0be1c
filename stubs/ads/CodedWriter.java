// Stand-in for the ad SDK's shaded protobuf-lite CodedOutputStream (renamed): varint sizes.
package ads;

public final class CodedWriter {
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
