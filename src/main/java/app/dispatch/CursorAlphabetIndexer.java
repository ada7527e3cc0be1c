package app.dispatch;

import android.database.Cursor;
import android.database.DataSetObserver;
import android.provider.MediaStore;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import java.text.Collator;

/**
 * Maps each alphabet letter to the first cursor row of its section by binary search over a sorted
 * column. Results are cached per letter until the data changes.
 */
public class CursorAlphabetIndexer extends DataSetObserver
        implements SectionIndexer {

    public final SparseIntArray mPositionCache; // Cache of already-known section positions (int-to-int map).
    public final String[] mSections; // String representations of sections.
    public final CharSequence mAlphabet; // Alphabet to group strings by.
    public Cursor mCursor; // Cursor whose contents are being used for indexing.
    public int mColumnIndex; // Index of the column containing the strings.
    public final int mAlphabetLength; // Length of the alphabet.

    /**
     * Constructs a section indexer for a string column in a cursor.
     *
     * @param cursor The cursor containing the string column to use.  May be null.
     * @param sortedColumnIndex The column number that contains a sorted
     *     string field to build the index.
     * @param alphabet A series of characters, in group order, representing the
     *      sections into which string values in the column are to be grouped.
     */
    public CursorAlphabetIndexer(Cursor cursor, int sortedColumnIndex,
                                 String alphabet) {
        mColumnIndex = sortedColumnIndex;
        mCursor = cursor;
        mAlphabet = alphabet;
        // The section count equals the alphabet length, and section i is the i-th character.
        mAlphabetLength = alphabet.length();
        mSections = new String[mAlphabetLength];
        for (int i = 0; i < mAlphabetLength; ++i) {
            // Store the section labels as string objects for later retrieval.
            mSections[i] = Character.toString(mAlphabet.charAt(i));
        }
        mPositionCache = new SparseIntArray(mAlphabetLength);
        // A null cursor is allowed; getPositionForSection then returns 0.
        if (cursor != null) {
            cursor.registerDataSetObserver(this);
        }

        // Get a Collator for the current locale for string comparisons.
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public final Object[] getSections() {
        return mSections;
    }

    /**
     * Performs a binary search or cache lookup to find the first row that
     * matches a given section's starting letter.
     *
     * @param sectionIndex The section index to search for.
     * @return The row index of the first occurrence, or the nearest next letter.
     */
    @Override
    public final int getPositionForSection(int sectionIndex) {
        SparseIntArray cache = mPositionCache;
        Cursor cursor;
        char targetLetter;
        int start, end, pos, count;
        String curName;

        // Check bounds
        if (mCursor == null || mAlphabet == null) {
            return 0;
        } else if (sectionIndex <= 0) {
            // Section 0 always maps to row 0 and is never cached.
            return 0;
        } else if (sectionIndex >= mAlphabetLength) {
            // An index past the end is clamped to the last letter.
            sectionIndex = mAlphabetLength - 1;
        }

        cursor = mCursor;
        int oldPos = cursor.getPosition();
        count = cursor.getCount();
        // end is the lower bound and start the upper bound. Without cached hints the whole cursor
        // is searched, from 0 to count.
        start = count;
        end = 0;
        try {
            targetLetter = mAlphabet.charAt(sectionIndex);
        } catch(Throwable e) {
            return 0;
        }
        String targetLetterS = Character.toString(targetLetter);
        // Check cache
        pos = cache.get(targetLetter, Integer.MIN_VALUE);
        // Cache keys are letters, not section indexes. A non-negative entry is returned at once.
        if (Integer.MIN_VALUE != pos) {
            if (pos < 0) {
                // A negative cached value is taken as the upper bound of the search range.
                pos = -pos;
                start = pos;
            } else {
                return pos;
            }
        }

        // A cached position for the previous letter raises the lower bound, because this section
        // cannot start before it.
        if (sectionIndex > 0) {
            char prevLetter = mAlphabet.charAt(sectionIndex - 1);
            int prevLetterPos = cache.get(prevLetter, Integer.MIN_VALUE);
            if (Integer.MIN_VALUE != prevLetterPos) {
                end = Math.abs(prevLetterPos);
            }
        }

        // Binary search: start is the upper bound, end the lower bound.
        pos = (start + end) / 2;
        while (pos < start) {
            cursor.moveToPosition(pos);
            curName = cursor.getString(mColumnIndex);
            // Rows with a null value are skipped by stepping down one row at a time. At row 0 the
            // search stops there.
            if (curName == null) {
                // Step back over rows without a value
                if (pos == 0) {
                    break;
                }
                pos--;
                continue;
            }
            int diff = 0;
            String curKey = MediaStore.Audio.keyFor(curName);
            String tgtKey = MediaStore.Audio.keyFor(targetLetterS);
            // A row whose key starts with the target letter is treated as a match, so the search
            // converges on the first such row.
            boolean catchall = curKey.startsWith(targetLetterS);
            if (!catchall)
            diff = curKey.compareTo(tgtKey);
            if (diff != 0) {
                if (diff < 0) {
                    // If every row sorts before the letter, the result is count, one past the last
                    // row. For a 10-row cursor that is 10.
                    end = pos + 1;
                    if (end >= count) {
                        pos = count;
                        break;
                    }
                } else {
                    start = pos;
                }
            } else {
                // A match above the lower bound becomes the new upper bound so an earlier match
                // can be found. The loop ends once the match sits at the lower bound.
                if (end != pos) {
                    // Not at start of a section
                    start = pos;
                } else {
                    break;
                }
            }
            pos = (start + end) / 2;
        }
        // The position is cached and the original cursor position is restored, so a caller
        // iterating the cursor is not moved.
        cache.put(targetLetter, pos);
        cursor.moveToPosition(oldPos);
        return pos;
    }

    @Override
    public final int getSectionForPosition(int position) {
        // Returns the last section whose start row is at or before the position, so a row inside a
        // section gives that section. One call may run a search for every section.
        int section = 0, current = 0;
        // Linear search, as there are only a few items in the section index.
        for (int i = 0; i < mSections.length; ++i) {
            current = getPositionForSection(i);
            if (current > position) {
                break;
            }
            section = i;
        }
        return section;
    }

    /**
     * When the cursor data changes, we discard our cache of section
     * positions.
     *
     * @see android.database.DataSetObserver#onChanged()
     */
    @Override
    public final void onChanged() {
        super.onChanged();
        // Cached positions refer to the old rows and would be stale after a change.
        mPositionCache.clear();
    }

    /**
     * When the backing data set is no longer valid, we discard our cache
     * of section positions.
     *
     * @see android.database.DataSetObserver#onInvalidated()
     */
    @Override
    public final void onInvalidated() {
        super.onInvalidated();
        mPositionCache.clear();
    }
}
