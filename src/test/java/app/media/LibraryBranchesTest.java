/*
 * Robolectric tests for FieldChecker and DispatchAdapter, each built with a selector number that
 * picks a branch; the tests record which inputs that branch accepts, rejects or throws on.
 * DispatchAdapter is also checked parsing FileData JSON and joining a cursor's byte rows, and
 * MediaScanTask removing uploaded events from an EventStore.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.artists.FieldChecker;
import app.artists.MediaScanTask;
import events.EventUploader;
import model.FileData;
import persistence.EventStore;

@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {
    /**
     * Shared immutable inputs for isValid: an empty list and a list holding only 1.
     */
    static final List<Object> NONE = Collections.emptyList(), ONE = Collections.singletonList(1);

    @Test
    public void fieldCheckerValidators() {
        assertTrue(new FieldChecker(4).validate(3));
        assertThrows(NullPointerException.class, () -> new FieldChecker(4).validate(null));
        assertTrue(new FieldChecker(5).validate(" "));
        assertFalse(new FieldChecker(99).validate(""));
        // Selector 13 casts its argument to a type a Long is not, so a Long fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new FieldChecker(13).validate(1L));
        assertTrue(new FieldChecker(9).validate(0L));
        assertFalse(new FieldChecker(25).validate(-1L));
        assertTrue(new FieldChecker(18).validate(1.0));
        // Selector 18 accepts exactly 1.0: the near miss 1.0001 and NaN both fail.
        assertFalse(new FieldChecker(18).validate(1.0001));
        assertFalse(new FieldChecker(18).validate(Double.NaN));
        assertTrue(new FieldChecker(7).isValid(ONE));
        assertFalse(new FieldChecker(99).isValid(NONE));
        assertThrows(NullPointerException.class, () -> new FieldChecker(10).isValid(null));
    }

    @Test
    public void dispatchAdapterValidators() {
        assertTrue(new DispatchAdapter(8).validate("a"));
        assertFalse(new DispatchAdapter(26).validate(""));
        assertTrue(new DispatchAdapter(12).validate(0L));
        assertFalse(new DispatchAdapter(99).validate(-1L));
        // Selector 27 rejects 0 yet takes 1, unlike selector 12, which takes 0.
        assertFalse(new DispatchAdapter(27).validate(0L));
        assertTrue(new DispatchAdapter(27).validate(1L));
        assertTrue(new DispatchAdapter(17).validate(0.0));
        assertFalse(new DispatchAdapter(17).validate(Double.NaN));
        assertTrue(new DispatchAdapter(25).isValid(ONE));
        assertFalse(new DispatchAdapter(99).isValid(NONE));
        assertThrows(NullPointerException.class, () -> new DispatchAdapter(11).isValid(null));
    }

    @Test
    public void filePayloadJson() throws Exception {
        // The unknown skip key, holding a nested array and object, must be skipped whole; contents
        // is Base64 and must come back as the bytes of hi.
        FileData data = (FileData) parse("{\"skip\":[1,{}],\"filename\":\"a.txt\",\"contents\":\"aGk=\"}");
        assertEquals("a.txt", data.filename);
        assertEquals("hi", new String(data.contents, "UTF-8"));
        // The message lists every missing name, filename before contents, separated by spaces.
        assertEquals("Missing required properties: contents",
                assertThrows(IllegalStateException.class, () -> parse("{\"filename\":\"a\"}")).getMessage());
        assertEquals("Missing required properties: filename contents",
                assertThrows(IllegalStateException.class, () -> parse("{}")).getMessage());
    }

    static Object parse(String json) throws Exception {
        return new DispatchAdapter(0).parseJson(new JsonReader(new StringReader(json)));
    }

    @Test
    public void eventStoreReadsAndMarksUploadedEvents() {
        MatrixCursor rows = new MatrixCursor(new String[] {"bytes"});
        rows.addRow(new Object[] {new byte[] {1, 2, 3}});
        rows.addRow(new Object[] {new byte[] {4, 5}});
        // Selector 4 joins the bytes column of every row in order, 1,2,3 then 4,5; an empty cursor
        // yields an empty array rather than null.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) new DispatchAdapter(4).apply(rows));
        assertArrayEquals(new byte[0], (byte[]) new DispatchAdapter(4).apply(new MatrixCursor(new String[] {"bytes"})));

        EventStore store = new EventStore();
        store.pending.addAll(Arrays.asList("a", "b", "c"));
        // Uploading a and c through code 1 must leave only b pending.
        new MediaScanTask(new EventUploader(store), 1, Arrays.asList("a", "c")).execute();
        assertEquals(Collections.singleton("b"), store.pending);
    }
}
