// Stand-in for a range-picker dialog library's dialog (renamed): the range it shows.
package picker;

public class PickerDialog {
    public static int count;
    public int first;
    public int second;
}
