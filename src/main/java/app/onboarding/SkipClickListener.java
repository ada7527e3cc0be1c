/*
 * Click handler for the onboarding skip button. It null-checks the StartLikeProActivity it holds
 * and calls its v() method, which is the same call PurchaseClickListener makes for an empty offer
 * id.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final StartLikeProActivity activity;

    public SkipClickListener(StartLikeProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.v();
    }
}
