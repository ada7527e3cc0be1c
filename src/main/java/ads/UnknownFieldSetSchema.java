/*
 * Adapts UnknownFields to the unknown-field handler: it reads and attaches sets on a LiteMessage,
 * adds tagged values, merges, freezes, and sizes and writes the MessageSet form. Each add method
 * stores a tag made of the field number shifted left by three bits with the protobuf wire type in
 * the low bits: 0 for varint, 1 for fixed64, 2 for length-delimited, 3 for group and 5 for
 * fixed32. Writes only work on a set that is still mutable, so callers obtain one through
 * mutableFieldsOf or newFields before adding.
 */
package ads;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetSchema extends UnknownFieldHandler {
    @Override
    public final int serializedSize(Object message) {
        return ((UnknownFields) message).serializedSize();
    }

    @Override
    public final int messageSetSize(Object message) {
        UnknownFields fields = (UnknownFields) message;
        // A cached size of -1 means the size has not been computed yet; once computed, the result
        // is stored and returned on later calls.
        int size = fields.cachedSize;
        if (size == -1) {
            size = 0;

            for (int index = 0; index < fields.count; ++index) {
                int fieldNumber = fields.tags[index] >>> 3;
                // Every value must be a ByteChunk here; entries of any other kind throw
                // ClassCastException.
                ByteChunk value = (ByteChunk) fields.values[index];
                int groupStartSize = CodedWriter.varintSize(8);
                int entrySize = CodedWriter.varintSize(16);
                int fieldNumberSize = CodedWriter.varintSize(fieldNumber);
                int groupEndSize = CodedWriter.varintSize(8);
                int valueTagSize = CodedWriter.varintSize(24);
                int valueSize = value.size();
                // For field number 5 with a 10-byte value: the four one-byte tags, 1 byte for the
                // field number, 10 value bytes and 1 length byte make 16.
                entrySize = entrySize + fieldNumberSize + (groupStartSize + groupEndSize + (valueTagSize + valueSize + CodedWriter.varintSize(valueSize)));
                size += entrySize;
            }

            fields.cachedSize = size;
        }

        return size;
    }

    @Override
    public final UnknownFields mutableFieldsOf(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFields current = liteMessage.unknownFields;
        UnknownFields result = current;
        // Replaces the shared DEFAULT with a fresh set attached to the message, so later writes
        // never reach the shared instance.
        if (current == UnknownFields.DEFAULT) {
            result = UnknownFields.create();
            liteMessage.unknownFields = result;
        }

        return result;
    }

    @Override
    public final UnknownFields fieldsOf(Object message) {
        return ((LiteMessage) message).unknownFields;
    }

    @Override
    public final Object merge(Object target, Object source) {
        UnknownFields empty = UnknownFields.DEFAULT;
        // An empty source leaves the target as it is.
        if (empty.equals(source)) {
            return target;
        } else if (empty.equals(target)) {
            // both sides are copied into a new mutable instance
            UnknownFields other = (UnknownFields) source;
            UnknownFields base = (UnknownFields) target;
            int total = base.count + other.count;
            // Copying into new arrays leaves both inputs unchanged; for example, an empty target
            // merged with a three-entry source gives a new mutable set of three.
            int[] tags = Arrays.copyOf(base.tags, total);
            System.arraycopy(other.tags, 0, tags, base.count, other.count);
            Object[] values = Arrays.copyOf(base.values, total);
            System.arraycopy(other.values, 0, values, base.count, other.count);
            return new UnknownFields(total, tags, values, true);
        } else {
            UnknownFields other = (UnknownFields) source;
            UnknownFields base = (UnknownFields) target;
            // Throws NullPointerException if the target is null.
            base.getClass();
            if (other.equals(empty)) {
                return target;
            } else if (base.mutable) {
                int total = base.count + other.count;
                base.ensureCapacity(total);
                System.arraycopy(other.tags, 0, base.tags, base.count, other.count);
                System.arraycopy(other.values, 0, base.values, base.count, other.count);
                base.count = total;
                return target;
            } else {
                // A frozen, non-empty target cannot take entries.
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final UnknownFields newFields() {
        return UnknownFields.create();
    }

    @Override
    public final Object freeze(Object fields) {
        ((UnknownFields) fields).mutable = false;
        return fields;
    }

    @Override
    public final void addFixed32(int fieldNumber, int value, Object fields) {
        ((UnknownFields) fields).store(fieldNumber << 3 | 5, Integer.valueOf(value));
    }

    @Override
    public final void addFixed64(int fieldNumber, long value, Object fields) {
        ((UnknownFields) fields).store(fieldNumber << 3 | 1, Long.valueOf(value));
    }

    @Override
    public final void addGroup(Object fields, int fieldNumber, Object value) {
        ((UnknownFields) fields).store(fieldNumber << 3 | 3, value);
    }

    @Override
    public final void addLengthDelimited(Object fields, int fieldNumber, ByteChunk value) {
        ((UnknownFields) fields).store(fieldNumber << 3 | 2, value);
    }

    @Override
    public final void addVarint(int fieldNumber, long value, Object fields) {
        ((UnknownFields) fields).store(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final void freezeMessage(Object message) {
        ((LiteMessage) message).unknownFields.mutable = false;
    }

    @Override
    public final void setMutableFields(Object message, Object fields) {
        ((LiteMessage) message).unknownFields = (UnknownFields) fields;
    }

    @Override
    public final void setFields(Object message, Object fields) {
        ((LiteMessage) message).unknownFields = (UnknownFields) fields;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void writeMessageSet(Object fields, OutputAdapter output) throws IOException {
        UnknownFields set = (UnknownFields) fields;
        for (int index = 0; index < set.count; ++index) {
            // Each field is one item group: the type id (field 2), then the message (field 3).
            UnknownFields item = UnknownFields.create();
            // The original tag's low three bits are dropped, so only the field number becomes the
            // type id.
            item.store(16, Long.valueOf(set.tags[index] >>> 3));
            item.store(26, set.values[index]);
            output.write(11, item);
        }
    }
}
