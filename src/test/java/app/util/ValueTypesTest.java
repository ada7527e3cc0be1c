/*
 * Checks small value types: the bounds EnumRangeVerifier accepts, FieldDescriptor equality,
 * hashing and text, and that OnceFlag stays set after repeated runs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ads.EnumRangeVerifier;
import app.descriptor.FieldDescriptor;
import app.util.sync.OnceFlag;

import java.util.Collections;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void enumRangeAcceptsZeroToThreeOnly() {
        // Tests both ends of the accepted range and the first value past each end.
        assertTrue(EnumRangeVerifier.instance.accepts(0));
        assertTrue(EnumRangeVerifier.instance.accepts(3));
        assertFalse(EnumRangeVerifier.instance.accepts(-1));
        assertFalse(EnumRangeVerifier.instance.accepts(4));
    }

    @Test
    public void fieldDescriptorsCompareByNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.named("id");
        assertEquals(plain, FieldDescriptor.named("id"));
        assertEquals(plain.hashCode(), FieldDescriptor.named("id").hashCode());
        assertNotEquals(plain, FieldDescriptor.named("name"));
        FieldDescriptor tagged = new FieldDescriptor("id", Collections.<Class<?>, Object>singletonMap(String.class, 7));
        // The same name with a non-empty property map is not equal, so properties take part in
        // equality.
        assertNotEquals(plain, tagged);
        // Only property values appear in the text, not their keys: the String.class entry shows as
        // [7].
        assertEquals("FieldDescriptor{name=id, properties=[7]}", tagged.toString());
    }

    @Test
    public void onceFlagIsSetOnce() {
        OnceFlag flag = new OnceFlag();
        assertFalse(flag.done);
        flag.runOnce();
        // Two calls in a row must still end with done true.
        flag.runOnce();
        assertTrue(flag.done);
    }
}
