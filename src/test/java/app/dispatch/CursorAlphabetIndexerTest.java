/*
 * Checks CursorAlphabetIndexer in both directions over eight artist names sorted alphabetically,
 * with the cursor parked at row 4 to show the indexer leaves its position unchanged.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorAlphabetIndexerTest {
    @Test
    public void mapsLettersToRowsAndRowsToLetters() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "artist"});
        String[] names = {"Abba", "Adele", "Air", "Beatles", "Bjork", "Cher", "Coldplay", "Cream"};
        for (int i = 0; i < names.length; i++) {
            cursor.addRow(new Object[] {i, names[i]});
        }
        cursor.moveToPosition(4);
        // Column 1 holds the artist, and the alphabet of a space followed by A to D gives sections
        // 0 to 4. A starts at row 0, B at 3 and C at 5; no name starts with D, so D and the
        // out-of-range section 9 both map to the row count, 8.
        CursorAlphabetIndexer indexer = new CursorAlphabetIndexer(cursor, 1, " ABCD");
        assertEquals(0, indexer.getPositionForSection(1));
        assertEquals(3, indexer.getPositionForSection(2));
        assertEquals(5, indexer.getPositionForSection(3));
        assertEquals(8, indexer.getPositionForSection(4));
        assertEquals(8, indexer.getPositionForSection(9));
        assertEquals(4, cursor.getPosition());

        assertEquals(2, indexer.getSectionForPosition(4));
        assertEquals(3, indexer.getSectionForPosition(5));
        assertEquals(3, indexer.getSectionForPosition(7));
        cursor.close();
    }
}
