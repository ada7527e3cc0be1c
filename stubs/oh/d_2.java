// Stand-in for the date-time library's temporal (renamed as oh.d_2): plus, minus and with.
package oh;

public interface d_2 extends e_2 {
    d_2 a(long amount, b_2 unit);

    d_2 e(long amount, b_2 unit);

    d_2 d(long newValue, h_2 field);
}
