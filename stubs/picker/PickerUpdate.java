// Stand-in for a range-picker dialog library's update step (renamed): applies a new range to the dialog.
package picker;

import com.valrezo.tools.TaskExecutor;

public final class PickerUpdate implements TaskExecutor.UiTask {
    public final PickerDialog dialog;
    public final int first;
    public final int second;

    public PickerUpdate(PickerDialog dialog, int first, int second) {
        this.dialog = dialog;
        this.first = first;
        this.second = second;
    }

    @Override
    public void updateUi() {
        dialog.first = first;
        dialog.second = second;
    }
}
