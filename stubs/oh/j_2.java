// Stand-in for the date-time library's query (renamed as oh.j_2).
package oh;

public interface j_2<R> {
    R a(e_2 temporal);
}
