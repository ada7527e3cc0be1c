// Stand-in for the purchase coroutine of the "start like pro" screen: it asks for the offer and leaves the screen once bought.
package com.zipoapps.premiumhelper.ui.startlikepro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import premium.OnboardingInfo;
import premium.PremiumHelper;

public final class StartLikeProActivity$a implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PremiumHelper premiumHelper;
    private final StartLikeProActivity activity;
    private final OnboardingInfo offer;

    public StartLikeProActivity$a(PremiumHelper premiumHelper, StartLikeProActivity activity, OnboardingInfo offer, Continuation<?> completion) {
        this.premiumHelper = premiumHelper;
        this.activity = activity;
        this.offer = offer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (premiumHelper.purchase(activity, offer.id)) {
            activity.v();
        }
        return Unit.INSTANCE;
    }
}
