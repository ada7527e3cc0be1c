/*
 * Turns one click listener class into three behaviours, chosen by kind and applied to target. Kind
 * 0 takes a MoveDialog: if its activity is a live MediaPlaybackActivity, it submits a
 * QueueMoveTask with the dialog's positions, then dismisses the dialog. Kind 1 builds and shows a
 * popup menu anchored at the clicked view. Every other kind reports a purchase click and launches
 * RelaunchCoroutine for a RelaunchPremiumActivity. Each branch casts target, so target must match
 * kind or a ClassCastException is thrown.
 */
package app.dispatch;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.TaskExecutor;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.jvm.internal.Intrinsics;
import popup.PopupMenuHelper;
import premium.OnboardingInfo;
import premium.PremiumHelper;
import premium.PremiumSource;
import purchase.RelaunchCoroutine;

// Click listener whose behaviour is selected by kind; target holds the captured object.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction; any value other than 0 or 1 falls to the premium relaunch branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onClick(View view) {
        switch (kind) {
            case 0: MoveDialog dialog = (MoveDialog) target;

        Activity activity = dialog.getActivity();

        // A finishing or missing activity skips the move, but the dialog is still dismissed below.
        if (activity != null && !activity.isFinishing())
        {
            if (activity instanceof MediaPlaybackActivity)
            {
                MediaPlaybackActivity mediaPlaybackActivity = (MediaPlaybackActivity) activity;
                final int origPos = dialog.origPos;
                final int newPos = dialog.newPos;
                final boolean isLocalPlaylist = dialog.isLocalPlaylist;

                TaskExecutor.submit(new QueueMoveTask(mediaPlaybackActivity, newPos, origPos, isLocalPlaylist));
            }
        }
        dialog.dismiss();
        break;
            case 1: PopupMenuHelper menu = (PopupMenuHelper) target;

        // The menu is anchored to the clicked view with bottom-left gravity.
        PopupMenu popupMenu = new PopupMenu(view.getContext(),
                view, Gravity.BOTTOM | Gravity.LEFT);

        PopupMenuHelper.Listener listener = menu.listener;

        if (listener != null)
        {
            // Called before show(), so anything the listener adds is already in the menu when it
            // appears.
            listener.onPrepare(popupMenu);
        }
        popupMenu.show();

        // The listener is read again after show, so onShown goes to whichever listener is set at
        // that point; if it is null, onShown is skipped.
        PopupMenuHelper.Listener shownListener = menu.listener;

        if (shownListener != null)
        {
            shownListener.onShown();
        }
        break;
            default: RelaunchPremiumActivity relaunchActivity = (RelaunchPremiumActivity) target;
        OnboardingInfo onboardingInfo = relaunchActivity.k;
        // Without onboarding info the click does nothing.
        if (onboardingInfo != null) {
            PremiumHelper premiumHelper = relaunchActivity.premiumHelper;
            // A missing premiumHelper or source raises UninitializedPropertyAccessException
            // through Intrinsics instead of continuing.
            if (premiumHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("premiumHelper");
                throw null;
            }
            PremiumSource premiumSource = premiumHelper.h;
            String str = relaunchActivity.source;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("source");
                throw null;
            }
            premiumSource.onPurchaseClicked(str, onboardingInfo.id);
            androidx.activity.p_2.launch(androidx.activity.p_2.getLifecycleScope(relaunchActivity), null, new RelaunchCoroutine(relaunchActivity, null), 3);
        }
        break;
        }
    }
}
