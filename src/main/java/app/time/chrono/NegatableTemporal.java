/*
 * Implements minus as plus of the negated amount.
 */
package app.time.chrono;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

public abstract class NegatableTemporal extends AbstractTemporal implements Temporal {

    @Override // org.threeten.bp.temporal.Temporal
    public Temporal minus(long amount, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so MAX_VALUE is added and then one
        // more unit.
        if (amount == Long.MIN_VALUE) {
            return plus(Long.MAX_VALUE, unit).plus(1, unit);
        }
        return plus(-amount, unit);
    }
}
