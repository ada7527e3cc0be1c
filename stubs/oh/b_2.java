// Stand-in for the date-time library's standard units (renamed as oh.b_2), with the units the app names.
package oh;

public enum b_2 {
    DAYS,
    ERAS
}
