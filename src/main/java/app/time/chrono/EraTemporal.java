package app.time.chrono;

import lh.i_2;
import lh.q_2;

import oh.d_2;
import oh.h_2;
import oh.j_2;
import oh.l_2;

/**
 * Among a_2 fields only ERA is supported, read from field c of q_2. The casts fail for subclasses
 * that are not q_2.
 */
public abstract class EraTemporal extends AbstractTemporal implements i_2 {

    @Override
    public final int get(h_2 field) {
        if (field == oh.a_2.ERA) {
            return ((q_2) this).c;
        }
        // range throws l_2 for unsupported fields before the value is checked.
        return range(field).a(getLong(field), field);
    }

    @Override
    public final long getLong(h_2 field) {
        if (field == oh.a_2.ERA) {
            return ((q_2) this).c;
        }
        // Any other a_2 field is rejected; other field types compute their own value.
        if (field instanceof oh.a_2) {
            throw new l_2("Unsupported field: " + field);
        }
        return field.getFrom(this);
    }

    @Override
    public final boolean isSupported(h_2 field) {
        if (field instanceof oh.a_2) {
            return field == oh.a_2.ERA;
        }
        if (field == null || !field.isSupportedBy(this)) {
            return false;
        }
        return true;
    }

    @Override // lh.i_2
    public final d_2 adjustInto(d_2 temporal) {
        return temporal.d(((q_2) this).c, oh.a_2.ERA);
    }

    @Override
    public final <R> R query(j_2<R> query) {
        // Query c yields ERAS and the listed queries yield null; unlisted ones run against this
        // object.
        if (query == oh.i_2.c) {
            return (R) oh.b_2.ERAS;
        }
        if (query == oh.i_2.b || query == oh.i_2.d || query == oh.i_2.a || query == oh.i_2.e || query == oh.i_2.f || query == oh.i_2.g) {
            return null;
        }
        return query.a(this);
    }
}
