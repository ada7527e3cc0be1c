package app.player;

/** Told when the fade-out before an idle pause ends: it keeps the player's snapshot until cleared. */
public final class FadeOutEndListener {
    public boolean handled;
    public SettingHandle.Snapshot snapshot;

    public void dispatch(SettingHandle.Snapshot snapshot) {
        this.snapshot = snapshot;
        handled = true;
    }

    public void clear() {
        snapshot = null;
        handled = false;
    }
}
