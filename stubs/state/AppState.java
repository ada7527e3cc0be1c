// Stand-in for a bundled SDK's app-state listener (renamed; not com.valrezo.tools.AppState).
package state;

public final class AppState {
    public interface Listener {
        void onStateChanged(boolean foreground);
    }
}
