package app.time.chrono;

import oh.d_2;

public abstract class NegatableTemporal extends AbstractTemporal implements d_2 {

    @Override // oh.d_2
    public d_2 e(long amount, oh.b_2 unit) {
        // -Long.MIN_VALUE overflows to itself, so subtract MAX_VALUE, then 1 more.
        if (amount == Long.MIN_VALUE) {
            return a(Long.MAX_VALUE, unit).a(1, unit);
        }
        return a(-amount, unit);
    }
}
