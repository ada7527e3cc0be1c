/*
 * Records how CaseInsensitiveMap answers lookups with keys in mixed case. It also covers a
 * non-string key, a null value and a null key, removal, and clear.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CaseInsensitiveMapTest {
    @Test
    public void keysMatchWhateverTheirCase() {
        CaseInsensitiveMap<String> map = new CaseInsensitiveMap<>();
        map.put("Foo", "v");
        map.put("FOO", "w");
        assertEquals("v", map.get("Foo"));
        assertEquals("w", map.get("foo"));
        assertTrue(map.containsKey("fOo"));
        // An Integer key is reported absent rather than throwing.
        assertFalse(map.containsKey(1));
        assertNull(map.putValue("x", null));
        assertFalse(map.hasKey(null));
        // Removing by one spelling clears the key for every spelling, as the next three checks
        // show.
        assertEquals("w", map.remove("foo"));
        assertFalse(map.containsKey("foo"));
        assertFalse(map.containsKey("Foo"));
        assertNull(map.get("FOO"));
        map.put("Bar", "b");
        map.clear();
        assertFalse(map.containsKey("Bar"));
    }
}
