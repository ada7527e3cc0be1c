package app.time.chrono;

import oh.e_2;
import oh.h_2;
import oh.i_2;
import oh.j_2;
import oh.l_2;
import oh.m_2;

public abstract class AbstractTemporal implements e_2 {

    /**
     * The value from getLong is checked against the field's range before it is returned.
     */
    @Override
    public int get(h_2 field) {
        return range(field).a(getLong(field), field);
    }

    @Override
    public <R> R query(j_2<R> query) {
        if (query == i_2.a || query == i_2.b || query == i_2.c) {
            return null;
        }
        return query.a(this);
    }

    /**
     * Non-a_2 fields refine their own range; a_2 fields must pass isSupported or l_2 is thrown.
     */
    @Override // oh.e_2
    public m_2 range(h_2 field) {
        if (!(field instanceof oh.a_2)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return field.range();
        }
        throw new l_2("Unsupported field: " + field);
    }
}
