package app.time.chrono;

import lh.JapaneseEra;

import org.threeten.bp.chrono.Era;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

/**
 * Among ChronoField fields only ERA is supported, read from field eraValue of JapaneseEra. The casts
 * fail for subclasses that are not JapaneseEra.
 */
public abstract class EraTemporal extends AbstractTemporal implements Era {

    @Override
    public final int get(TemporalField field) {
        if (field == ChronoField.ERA) {
            return ((JapaneseEra) this).eraValue;
        }
        // range throws UnsupportedTemporalTypeException for unsupported fields before the value is
        // checked.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public final long getLong(TemporalField field) {
        if (field == ChronoField.ERA) {
            return ((JapaneseEra) this).eraValue;
        }
        // Any other ChronoField field is rejected; other field types compute their own value.
        if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.getFrom(this);
    }

    @Override
    public final boolean isSupported(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.ERA;
        }
        if (field == null || !field.isSupportedBy(this)) {
            return false;
        }
        return true;
    }

    @Override // org.threeten.bp.temporal.TemporalAdjuster
    public final Temporal adjustInto(Temporal temporal) {
        return temporal.with(ChronoField.ERA, ((JapaneseEra) this).eraValue);
    }

    @Override
    public final <R> R query(TemporalQuery<R> query) {
        // The precision query yields ERAS and the listed queries yield null; unlisted ones run
        // against this object.
        if (query == TemporalQueries.precision()) {
            return (R) ChronoUnit.ERAS;
        }
        if (query == TemporalQueries.chronology() || query == TemporalQueries.zone() || query == TemporalQueries.zoneId()
                || query == TemporalQueries.offset() || query == TemporalQueries.localDate() || query == TemporalQueries.localTime()) {
            return null;
        }
        return query.queryFrom(this);
    }
}
