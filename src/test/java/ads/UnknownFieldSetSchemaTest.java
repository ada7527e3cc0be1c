/*
 * Checks UnknownFieldSetSchema, which adds fields to an UnknownFields list of tags and values,
 * sizes them in protobuf wire format, writes them in message-set form, merges and freezes them,
 * and gives a message its own fields, plus ProtoMessageLite's numbered operations. Each tag is the
 * field number shifted left by three, ORed with the wire type.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class UnknownFieldSetSchemaTest {
    private final UnknownFieldSetSchema schema = new UnknownFieldSetSchema();

    /**
     * A fresh field set holding one varint field with value 1 under the given field number.
     */
    private UnknownFields varint(int fieldNumber) {
        UnknownFields fields = schema.newFields();
        schema.addVarint(fieldNumber, 1, fields);
        return fields;
    }

    @Test
    public void addsFieldsWithTheirTagsSizesThemAndFreezes() throws Exception {
        UnknownFields fields = schema.newFields();
        schema.addVarint(1, 300, fields);
        schema.addFixed64(2, 5L, fields);
        schema.addLengthDelimited(fields, 3, new ByteChunk(new byte[3]));
        schema.addGroup(fields, 4, schema.newFields());
        schema.addFixed32(5, 7, fields);
        // Field numbers 1 to 5 with wire types 0, 1, 2, 3 and 5 give tags 8, 17, 26, 35 and 45.
        assertArrayEquals(new int[] {8, 17, 26, 35, 45}, Arrays.copyOf(fields.tags, fields.count));
        // Varint 300 needs two bytes plus a tag (3), fixed64 eight plus a tag (9), three bytes
        // plus a tag and a length byte (5), an empty group a start and an end tag (2), fixed32
        // four plus a tag (5).
        assertEquals(3 + 9 + 5 + 2 + 5, schema.serializedSize(fields));
        schema.freeze(fields);
        // A frozen set refuses further additions.
        assertThrows(UnsupportedOperationException.class, () -> schema.addVarint(6, 1, fields));

        UnknownFields items = schema.newFields();
        schema.addLengthDelimited(items, 200, new ByteChunk(new byte[3]));
        // group start and end, type id 200, message length and bytes
        assertEquals(2 + 3 + 5, schema.messageSetSize(items));
        UnknownFields written = schema.newFields();
        schema.writeMessageSet(items, written::store);
        // The whole item is written as one start-group tag for field 1 (1 << 3 | 3 = 11), and its
        // size matches the message-set size.
        assertArrayEquals(new int[] {11}, Arrays.copyOf(written.tags, written.count));
        assertEquals(schema.messageSetSize(items), schema.serializedSize(written));
    }

    @Test
    public void mergesIntoDefaultMutableAndFrozenFields() {
        UnknownFields source = varint(1);
        // Merging an empty set hands back the first argument itself.
        assertSame(source, schema.merge(source, schema.newFields()));
        // Merging into the shared DEFAULT gives a new mutable copy equal to the source, so DEFAULT
        // itself is never changed.
        UnknownFields copy = (UnknownFields) schema.merge(UnknownFields.DEFAULT, source);
        assertNotSame(source, copy);
        assertEquals(source, copy);
        assertTrue(copy.mutable);
        UnknownFields target = varint(2);
        // A mutable target is changed in place: its own field 2 (tag 16) stays first and the
        // source's field 1 (tag 8) follows.
        assertSame(target, schema.merge(target, source));
        assertArrayEquals(new int[] {16, 8}, Arrays.copyOf(target.tags, target.count));
        schema.freeze(target);
        // A frozen target refuses a merge.
        assertThrows(UnsupportedOperationException.class, () -> schema.merge(target, source));
    }

    @Test
    public void givesAMessageItsOwnFieldsOnce() {
        ProtoMessageLite message = new ProtoMessageLite();
        // A message starts with the shared DEFAULT; the first mutableFieldsOf gives it its own
        // set, later calls return that same set, and freezeMessage freezes it.
        assertSame(UnknownFields.DEFAULT, schema.fieldsOf(message));
        UnknownFields own = schema.mutableFieldsOf(message);
        assertNotSame(UnknownFields.DEFAULT, own);
        assertSame(own, schema.mutableFieldsOf(message));
        schema.freezeMessage(message);
        assertFalse(own.mutable);
    }

    @Test
    public void protoMessageAnswersEachOperation() {
        ProtoMessageLite message = ProtoMessageLite.getDefaultInstance();
        // The operation code picks the answer: 1 the byte 1, 2 null, 3 a MessageLayout, 4 a new
        // message, 5 a PayloadBuilder, 6 the default instance itself, 7 null.
        assertEquals((byte) 1, message.invokeOperation(null, 1));
        assertNull(message.invokeOperation(null, 2));
        assertTrue(message.invokeOperation(null, 3) instanceof MessageLayout);
        Object fresh = message.invokeOperation(null, 4);
        assertTrue(fresh instanceof ProtoMessageLite);
        assertNotSame(message, fresh);
        assertTrue(message.invokeOperation(null, 5) instanceof PayloadBuilder);
        assertSame(message, message.invokeOperation(null, 6));
        assertNull(message.invokeOperation(null, 7));
    }
}
