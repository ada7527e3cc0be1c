/*
 * Handles a click on the purchase button of a StartLikeProActivity. It reads the activity's
 * current offer. It then either calls the same activity.v() that the skip button uses, or records
 * the purchase click and starts the StartLikeProActivity$a job through p_2.launch.
 */
package app.onboarding;

import android.view.View;

import androidx.activity.p_2;

import kotlin.jvm.internal.Intrinsics;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity$a;

import premium.OnboardingInfo;
import premium.PremiumHelper;

public final class PurchaseClickListener implements View.OnClickListener {
    public final StartLikeProActivity activity;
    public final PremiumHelper premiumHelper;

    public PurchaseClickListener(StartLikeProActivity activity, PremiumHelper premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }

    @Override
    public final void onClick(View v) {
        StartLikeProActivity activity = this.activity;
        PremiumHelper premiumHelper = this.premiumHelper;
        int unused = StartLikeProActivity.d;
        // These checks throw NullPointerException if either field was built as null, before any
        // use.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(premiumHelper, "$premiumHelper");
        // The offer is read fresh on each click, so a value set after the listener was made is
        // picked up.
        OnboardingInfo offer = activity.c;
        // When no offer has been loaded, the click does nothing.
        if (offer != null) {
            // When g.k() is true and the offer's id is empty, this acts like skip. Otherwise it
            // records the click as "onboarding" with the offer's id, then hands StartLikeProActivity$a
            // to p_2.launch.
            if (premiumHelper.g.k() && offer.id.length() == 0) {
                activity.v();
            } else {
                premiumHelper.h.onPurchaseClicked("onboarding", offer.id);
                // The StartLikeProActivity$a job receives the helper, the activity and the chosen
                // offer. The click is recorded before the job is launched.
                p_2.launch(p_2.getLifecycleScope(activity), null, new StartLikeProActivity$a(premiumHelper, activity, offer, null), 3);
            }
        }
    }
}
