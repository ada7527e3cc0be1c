// Stand-in for the premium helper library's relaunch purchase coroutine (renamed): buys the offer, closes the
// paywall once bought (the premium stand-in takes no payment, so it stays open).
package purchase;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelaunchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RelaunchPremiumActivity activity;

    public RelaunchCoroutine(RelaunchPremiumActivity activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (activity.premiumHelper.purchase(activity, activity.k.id)) activity.finish();
        return Unit.INSTANCE;
    }
}
