// Stand-in for the date-time library's temporal accessor (renamed as oh.e_2).
package oh;

public interface e_2 {
    boolean isSupported(h_2 field);

    m_2 range(h_2 field);

    int get(h_2 field);

    long getLong(h_2 field);

    <R> R query(j_2<R> query);
}
