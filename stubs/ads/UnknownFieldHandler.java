// Stand-in for the ad SDK's shaded protobuf-lite UnknownFieldSchema (renamed).
package ads;

import java.io.IOException;

/**
 * Only abstract members appear here, while protobuf's UnknownFieldSchema also has concrete methods
 * that merge fields read from input.
 */
public abstract class UnknownFieldHandler {
    public abstract int serializedSize(Object message);

    public abstract int messageSetSize(Object message);

    public abstract UnknownFields mutableFieldsOf(Object message);

    public abstract UnknownFields fieldsOf(Object message);

    public abstract Object merge(Object target, Object source);

    public abstract UnknownFields newFields();

    public abstract Object freeze(Object fields);

    public abstract void addFixed32(int fieldNumber, int value, Object fields);

    public abstract void addFixed64(int fieldNumber, long value, Object fields);

    public abstract void addGroup(Object fields, int fieldNumber, Object value);

    public abstract void addLengthDelimited(Object fields, int fieldNumber, ByteChunk value);

    public abstract void addVarint(int fieldNumber, long value, Object fields);

    public abstract void freezeMessage(Object message);

    public abstract void setMutableFields(Object message, Object fields);

    public abstract void setFields(Object message, Object fields);

    public abstract void prepare();

    public abstract void writeMessageSet(Object fields, OutputAdapter output) throws IOException;
}
