package app.time.chrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import lh.q_2;
import oh.a_2;
import oh.b_2;
import oh.d_2;
import oh.h_2;
import oh.i_2;
import oh.l_2;
import oh.m_2;

import org.junit.Test;

public class ChronoDefaultsTest {
    /** A day count that supports DAY_OF_MONTH only. */
    static final class Days extends NegatableTemporal {
        final long days;

        Days(long days) {
            this.days = days;
        }

        @Override
        public boolean isSupported(h_2 field) {
            return field == a_2.DAY_OF_MONTH;
        }

        @Override
        public long getLong(h_2 field) {
            return days;
        }

        @Override
        public d_2 a(long amount, b_2 unit) {
            return new Days(days + amount);
        }

        @Override
        public d_2 d(long newValue, h_2 field) {
            return new Days(newValue);
        }
    }

    @Test
    public void temporalDefaults() {
        Days day = new Days(12);
        assertEquals(12, day.get(a_2.DAY_OF_MONTH));
        assertThrows(l_2.class, () -> new Days(40).get(a_2.DAY_OF_MONTH));
        assertThrows(l_2.class, () -> day.range(a_2.ERA));
        assertNull(day.query(i_2.a));
        assertEquals(7, ((Days) day.e(5, b_2.DAYS)).days);
        assertEquals(Long.MIN_VALUE + 12, ((Days) day.e(Long.MIN_VALUE, b_2.DAYS)).days);
    }

    @Test
    public void eraDefaults() {
        q_2 era = new q_2(1);
        assertEquals(1, era.get(a_2.ERA));
        assertEquals(1L, era.getLong(a_2.ERA));
        assertTrue(era.isSupported(a_2.ERA));
        assertFalse(era.isSupported(a_2.DAY_OF_MONTH));
        assertThrows(l_2.class, () -> era.getLong(a_2.DAY_OF_MONTH));
        assertThrows(l_2.class, () -> era.get(a_2.DAY_OF_MONTH));
        assertSame(b_2.ERAS, era.query(i_2.c));
        assertNull(era.query(i_2.g));
        assertEquals(1, ((Days) era.adjustInto(new Days(30))).days);
        assertEquals(0, ((m_2) era.range(a_2.ERA)).min);
    }
}
