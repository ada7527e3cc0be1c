// Stand-in for the date-time library's standard queries (renamed as oh.i_2): zone, chronology, precision,
// offset, zone-or-offset, local date, local time. A plain accessor has none of them, so each answers null.
package oh;

public final class i_2 {
    public static final j_2<Object> a = temporal -> null;
    public static final j_2<Object> b = temporal -> null;
    public static final j_2<Object> c = temporal -> null;
    public static final j_2<Object> d = temporal -> null;
    public static final j_2<Object> e = temporal -> null;
    public static final j_2<Object> f = temporal -> null;
    public static final j_2<Object> g = temporal -> null;
}
