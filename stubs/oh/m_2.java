// Stand-in for the date-time library's value range (renamed as oh.m_2).
package oh;

public final class m_2 {
    public final long min;
    public final long max;

    public m_2(long min, long max) {
        this.min = min;
        this.max = max;
    }

    /** Checks that the value lies in the range and fits an int. */
    public int a(long value, h_2 field) {
        if (value < min || value > max || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new l_2("Invalid value for " + field + ": " + value);
        }
        return (int) value;
    }
}
