// Stand-in for the date-time library's field type (renamed as oh.h_2): what the app's temporal defaults call.
package oh;

public interface h_2 {
    m_2 range();

    m_2 rangeRefinedBy(e_2 temporal);

    boolean isSupportedBy(e_2 temporal);

    long getFrom(e_2 temporal);
}
