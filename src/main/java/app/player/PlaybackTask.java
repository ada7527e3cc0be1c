/*
 * Wraps deferred player work in a Runnable. The main job is the idle check of a Player, which
 * works out whether the player is still in use from its source state, its own state and app
 * visibility. Busy players have their idle timer reset. Once the timer passes the idle threshold,
 * an idle player either has its fade-out listener cleared or gets a state snapshot dispatched and
 * is paused.
 */
package app.player;

import android.util.SparseIntArray;

import com.valrezo.audio.Bookmark;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.ThreadUtils;
import com.valrezo.tools.VisibilityHelper;

import app.device.DeviceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three jobs chosen by kind: 0 treats target as a Player idle check, 1 runs a
 * TaskExecutor.Job, and any other value invokes target as a Function0. A kind that does not match the
 * target's type throws ClassCastException.
 */
public final class PlaybackTask implements Runnable {
    /**
     * Chooses the branch in run(). Only 0 and 1 are special, and every other value runs target as
     * a Function0.
     */
    public final int kind;
    /**
     * Cast without a check, so its runtime type must match kind.
     */
    public final Object target;

    public PlaybackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Player p = (Player) target;
                PlaybackSource source = p.currentSource;
                // A player with no current source skips the whole check and leaves its timer
                // untouched.
                if (source != null) {
                    boolean isPlaying = source.getState() == PlayState.Playing;
                    // A player paused only by a transient loss of audio focus, or whose own state
                    // is Playing, still counts as playing even when the source reports otherwise.
                    if (!isPlaying && p.playerState == Player.PlayerState.PausedByTransientLossOfFocus) {
                        isPlaying = true;
                    }
                    if (!isPlaying && p.playerState == Player.PlayerState.Playing) {
                        isPlaying = true;
                    }
                    // While the app is visible the player may be kept alive even when not playing.
                    boolean keepAlive = false;
                    if (!isPlaying && p.keepAliveWhileVisible) {
                        VisibilityHelper visibilityHelper = VisibilityHelper.instance;
                        // A missing VisibilityHelper instance counts as not visible.
                        keepAlive = visibilityHelper != null && visibilityHelper.isVisible;
                    }
                    if (!isPlaying && !keepAlive) {
                        SparseIntArray playerIds;
                        // The lock is held only while the reference is read. Size and entries are
                        // read after it is released.
                        synchronized (p.playerIds) {
                            playerIds = p.playerIds;
                        }
                        // When any player ids are registered, this branch handles the idle case
                        // and returns before the pause below.
                        if (playerIds.size() > 0) {
                            boolean anyPlaying = false;
                            for (int i = 0; i < playerIds.size(); i++) {
                                int value = playerIds.get(playerIds.keyAt(i));
                                // An entry counts as playing when its value equals
                                // Player.activeState.
                                if (value == Player.activeState) {
                                    anyPlaying = true;
                                }
                            }
                            if (anyPlaying) {
                                androidx.activity.p_2.c.getClass();
                            }
                            // The threshold is idleDelay plus 10 percent plus 3300 ms. For
                            // example, an idleDelay of 30000 gives 33000 + 3300 = 36300 ms.
                            if (p.idleTimer.elapsedMillis() > (Player.idleDelay * 1.1f) + 3300.0f) {
                                androidx.activity.p_2.c.getClass();
                                // On a restricted device the fade-out listener is left as it is.
                                if (!DeviceUtils.isRestricted()) {
                                    FadeOutEndListener listener = p.fadeOutEndListener;
                                    if (listener != null) {
                                        listener.clear();
                                    }
                                }
                                // Resetting starts a new idle interval, so the next action needs
                                // another full threshold.
                                p.idleTimer.reset();
                                androidx.activity.p_2.g().getClass();
                            }
                            // Returning here means a player with registered ids is never paused by
                            // this task.
                            return;
                        }
                        if (p.wasPaused) {
                            androidx.activity.p_2.g().getClass();
                        }
                        if (p.idleTimer.elapsedMillis() > (Player.idleDelay * 1.1f) + 3300.0f) {
                            FadeOutEndListener fadeOutEndListener = p.fadeOutEndListener;
                            // A listener already marked handled gets no new snapshot, but the
                            // player is still paused once the threshold has passed.
                            if (fadeOutEndListener != null && !fadeOutEndListener.handled) {
                                androidx.activity.p_2.c.getClass();
                                try {
                                    ThreadUtils threadUtils = p.getThreadUtils();
                                    Player.PlayerState playerState = p.playerState;
                                    Bookmark bookmark = p.getBookmark();
                                    // playerState and the bookmark are captured before updateState
                                    // runs, while currentSource is read after it.
                                    p.updateState();
                                    PlaybackSource currentSource = p.currentSource;
                                    ArtHelper artHelper = p.artHelper;
                                    p.fadeOutEndListener.dispatch(new SettingHandle.Snapshot(threadUtils, playerState, bookmark, currentSource, artHelper));
                                } catch (Exception e) {
                                    // Failures while building or dispatching the snapshot are
                                    // reported and swallowed, so pause still runs.
                                    ErrorReporter.report(e, true);
                                }
                            }
                            p.pause();
                        }
                    } else {
                        if (!isPlaying) {
                            androidx.activity.p_2.c.getClass();
                        }
                        // A playing or visible kept-alive player restarts its timer, so idleness
                        // is measured from the last check where it was in use.
                        p.idleTimer.reset();
                    }
                }
                break;
            }
            case 1:
                ((TaskExecutor.Job) target).perform();
                break;
            default: {
                Function0 action = (Function0) target;
                // Throws NullPointerException when target is null, before invoking it.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                break;
            }
        }
    }
}
