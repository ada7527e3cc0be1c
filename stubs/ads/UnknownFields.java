// Stand-in for the ad SDK's shaded protobuf-lite UnknownFieldSetLite (renamed).
package ads;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFields {
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public int cachedSize = -1;
    /**
     * Nothing in this stub clears this flag, while protobuf's UnknownFieldSetLite clears it in
     * makeImmutable, after which storing throws.
     */
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public int serializedSize() {
        int size = cachedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < count; i++) {
                int tagSize = CodedWriter.varintSize(tags[i] >>> 3 << 3);
                switch (tags[i] & 7) {
                    case 0:
                        size += tagSize + CodedWriter.varintSize((Long) values[i]);
                        break;
                    case 1:
                        size += tagSize + 8;
                        break;
                    case 2:
                        int length = ((ByteChunk) values[i]).size();
                        size += tagSize + CodedWriter.varintSize(length) + length;
                        break;
                    case 3:
                        size += 2 * tagSize + ((UnknownFields) values[i]).serializedSize();
                        break;
                    case 5:
                        size += tagSize + 4;
                        break;
                    default:
                        throw new IllegalStateException("invalid wire type");
                }
            }
            cachedSize = size;
        }
        return size;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > tags.length) {
            int grown = Math.max(capacity, tags.length * 2);
            tags = Arrays.copyOf(tags, grown);
            values = Arrays.copyOf(values, grown);
        }
    }

    public void store(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return count == fields.count && Arrays.equals(tags, 0, count, fields.tags, 0, count)
                && Arrays.equals(values, 0, count, fields.values, 0, count);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, Arrays.hashCode(Arrays.copyOf(tags, count)), Arrays.hashCode(Arrays.copyOf(values, count)));
    }
}
