/*
 * Base accessor that derives int reads and query answers from a subclass's getLong and
 * isSupported.
 */
package app.time.chrono;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class AbstractTemporal implements TemporalAccessor {

    @Override
    public int get(TemporalField field) {
        // range runs first and throws for unsupported fields; after that, the long from getLong
        // must fall in the field's range and fit in an int, or a DateTimeException is thrown.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public <R> R query(TemporalQuery<R> query) {
        // Zone, chronology and precision queries answer null; every other query runs against this
        // object.
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    /**
     * Non-ChronoField fields refine their own range; ChronoField fields must pass isSupported or
     * UnsupportedTemporalTypeException is thrown.
     */
    @Override // org.threeten.bp.temporal.TemporalAccessor
    public ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return field.range();
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }
}
