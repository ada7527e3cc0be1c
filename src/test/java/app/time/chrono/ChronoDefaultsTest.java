/*
 * Exercises the default methods that temporals and eras inherit, using a minimal Days temporal and
 * a JapaneseEra. Days answers only DAY_OF_MONTH, so the tests can tell a failed range check apart
 * from an unsupported field. Its with and plus build new Days objects, and the assertions read
 * their days field back.
 */
package app.time.chrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import lh.JapaneseEra;

import org.junit.Test;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.TemporalAmount;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public class ChronoDefaultsTest {
    /** A day count that supports DAY_OF_MONTH only. */
    static final class Days extends NegatableTemporal {
        /**
         * getLong returns this value whatever field is asked, and the assertions read it back
         * after arithmetic or adjustment.
         */
        final long days;

        Days(long days) {
            this.days = days;
        }

        @Override
        public boolean isSupported(TemporalField field) {
            // Every other field is unsupported, which is why range(ERA) on a Days must fail as
            // unsupported.
            return field == ChronoField.DAY_OF_MONTH;
        }

        @Override
        public long getLong(TemporalField field) {
            // Returns the count for any field; since get must still reject 40 for DAY_OF_MONTH,
            // the range check happens outside this method.
            return days;
        }

        @Override
        public Temporal plus(long amount, TemporalUnit unit) {
            // Adds without an overflow check, so sums wrap in long arithmetic.
            return new Days(days + amount);
        }

        @Override
        public Temporal with(TemporalField field, long newValue) {
            // Ignores the field as well, so when an era writes its value into a Days, that value
            // becomes the new day count.
            return new Days(newValue);
        }

        // The rest of Temporal, which these tests do not reach.

        @Override
        public boolean isSupported(TemporalUnit unit) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Temporal with(TemporalAdjuster adjuster) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Temporal plus(TemporalAmount amount) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Temporal minus(TemporalAmount amount) {
            throw new UnsupportedOperationException();
        }

        @Override
        public long until(Temporal end, TemporalUnit unit) {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void temporalDefaults() {
        Days day = new Days(12);
        assertEquals(12, day.get(ChronoField.DAY_OF_MONTH));
        // Out of range, not unsupported: the range check's own exception, not its subclass.
        assertSame(DateTimeException.class, assertThrows(DateTimeException.class, () -> new Days(40).get(ChronoField.DAY_OF_MONTH)).getClass());
        assertThrows(UnsupportedTemporalTypeException.class, () -> day.range(ChronoField.ERA));
        // The zone query finds nothing on a day count and answers null rather than throwing.
        assertNull(day.query(TemporalQueries.zoneId()));
        // 12 - 5 = 7.
        assertEquals(7, ((Days) day.minus(5, ChronoUnit.DAYS)).days);
        // 12 - MIN_VALUE wraps in 64-bit arithmetic to MIN_VALUE + 12, and negating MIN_VALUE
        // gives MIN_VALUE again, so both routes give the expected value.
        assertEquals(Long.MIN_VALUE + 12, ((Days) day.minus(Long.MIN_VALUE, ChronoUnit.DAYS)).days);
    }

    @Test
    public void eraDefaults() {
        JapaneseEra era = new JapaneseEra(1);
        assertEquals(1, era.get(ChronoField.ERA));
        assertEquals(1L, era.getLong(ChronoField.ERA));
        assertTrue(era.isSupported(ChronoField.ERA));
        assertFalse(era.isSupported(ChronoField.DAY_OF_MONTH));
        assertThrows(UnsupportedTemporalTypeException.class, () -> era.getLong(ChronoField.DAY_OF_MONTH));
        assertThrows(UnsupportedTemporalTypeException.class, () -> era.get(ChronoField.DAY_OF_MONTH));
        assertSame(ChronoUnit.ERAS, era.query(TemporalQueries.precision()));
        assertNull(era.query(TemporalQueries.localTime()));
        // Adjusting Days(30) by era 1 gives days 1, because Days.with stores the new value
        // whatever the field.
        assertEquals(1, ((Days) era.adjustInto(new Days(30))).days);
        assertEquals(0, era.range(ChronoField.ERA).getMinimum());
    }
}
