package app.onboarding;

import android.view.View;

import androidx.activity.p_2;

import bg.k_2;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity$a;

import se.e_2;
import se.g_2;

public final class PurchaseClickListener implements View.OnClickListener {
    public final StartLikeProActivity activity;
    public final g_2 premiumHelper;

    public PurchaseClickListener(StartLikeProActivity activity, g_2 premiumHelper) {
        this.activity = activity;
        this.premiumHelper = premiumHelper;
    }

    @Override
    public final void onClick(View v) {
        StartLikeProActivity activity = this.activity;
        g_2 premiumHelper = this.premiumHelper;
        int unused = StartLikeProActivity.d;
        k_2.f(activity, "this$0");
        k_2.f(premiumHelper, "$premiumHelper");
        e_2 offer = activity.c;
        // The click does nothing while the activity has no offer.
        if (offer != null) {
            // When g.k() is true and the offer's a is empty, this acts like skip. Otherwise it
            // passes "onboarding" and the offer's a to h.k, then hands StartLikeProActivity$a to
            // p_2.k.
            if (premiumHelper.g.k() && offer.a.length() == 0) {
                activity.v();
            } else {
                premiumHelper.h.k("onboarding", offer.a);
                p_2.k(p_2.i(activity), null, new StartLikeProActivity$a(premiumHelper, activity, offer, null), 3);
            }
        }
    }
}
