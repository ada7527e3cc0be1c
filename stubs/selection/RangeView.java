// Stand-in for a range-slider widget library's listener (renamed).
package selection;

public interface RangeView {
    interface Listener {
        void onChanged(int first, int second);
    }
}
