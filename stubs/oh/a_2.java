// Stand-in for the date-time library's standard fields (renamed as oh.a_2), with the fields the app names.
package oh;

public enum a_2 implements h_2 {
    DAY_OF_MONTH(1, 31),
    ERA(0, 1);

    private final m_2 range;

    a_2(long min, long max) {
        range = new m_2(min, max);
    }

    @Override
    public m_2 range() {
        return range;
    }

    @Override
    public m_2 rangeRefinedBy(e_2 temporal) {
        return temporal.range(this);
    }

    @Override
    public boolean isSupportedBy(e_2 temporal) {
        return temporal.isSupported(this);
    }

    @Override
    public long getFrom(e_2 temporal) {
        return temporal.getLong(this);
    }
}
