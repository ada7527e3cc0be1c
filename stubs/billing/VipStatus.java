// Stand-in for the billing side's VIP status: the premium helper's purchase, none unless a test sets it.
package billing;

import premium.PremiumHelper;

public final class VipStatus {
    public static boolean isVip() {
        return PremiumHelper.Companion.getInstance().purchased;
    }
}
